/*
 * Dagger component that fills BillDetailActivity's injected members from BillDetailModule and the
 * provision methods of the AppComponent dependency.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.BillDetailModule
import com.fh.gj.house.mvp.ui.activity.BillDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [BillDetailModule::class], dependencies = [AppComponent::class])
interface BillDetailComponent {
    fun inject(activity: BillDetailActivity)
}
