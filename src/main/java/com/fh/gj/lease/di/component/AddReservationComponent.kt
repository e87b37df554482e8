/*
 * Supplies the add-reservation screen with objects built from AddReservationModule and from
 * bindings that AppComponent exposes, so the builder needs an AppComponent instance.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.AddReservationModule
import com.fh.gj.lease.mvp.ui.activity.AddReservationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 添加预定
 *
 */
@ActivityScope
@Component(modules = [AddReservationModule::class], dependencies = [AppComponent::class])
interface AddReservationComponent {
    fun inject(activity: AddReservationActivity)
}
