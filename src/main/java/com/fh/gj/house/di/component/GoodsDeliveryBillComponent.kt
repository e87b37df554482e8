/*
 * Dagger component that injects GoodsDeliveryBillActivity. Its graph joins GoodsDeliveryBillModule
 * with AppComponent, and its scoped bindings last as long as the component.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.GoodsDeliveryBillModule
import com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [GoodsDeliveryBillModule::class], dependencies = [AppComponent::class])
interface GoodsDeliveryBillComponent {
    fun inject(activity: GoodsDeliveryBillActivity)
}
