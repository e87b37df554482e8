/*
 * Dagger component that injects GoodsDeliveryBillDetailActivity from GoodsDeliveryBillDetailModule
 * and the provision methods AppComponent exposes, with ActivityScope instances created once per
 * build.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.GoodsDeliveryBillDetailModule
import com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [GoodsDeliveryBillDetailModule::class], dependencies = [AppComponent::class])
interface GoodsDeliveryBillDetailComponent {
    fun inject(activity: GoodsDeliveryBillDetailActivity)
}
