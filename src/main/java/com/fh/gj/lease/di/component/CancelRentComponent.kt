/*
 * Gives the three cancel-rent flows one graph from CancelRentModule and AppComponent. A separate
 * component instance per screen gives each its own @ActivityScope bindings.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.CancelRentModule
import com.fh.gj.lease.mvp.ui.activity.CancelRent2Activity
import com.fh.gj.lease.mvp.ui.activity.CancelRentActivity
import com.fh.gj.lease.mvp.ui.activity.ChangeHouseCheckOutActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 退租
 *
 */
@ActivityScope
@Component(modules = [CancelRentModule::class], dependencies = [AppComponent::class])
interface CancelRentComponent {
    fun inject(activity: CancelRentActivity)

    fun inject(activity: CancelRent2Activity)

    fun inject(activity: ChangeHouseCheckOutActivity)
}
