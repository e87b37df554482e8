/*
 * Supplies the renter extension activity with RenterPostponeModule bindings and objects that
 * AppComponent exports.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.RenterPostponeModule
import com.fh.gj.lease.mvp.ui.activity.RenterPostponeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 房客延期
 *
 */
@ActivityScope
@Component(modules = [RenterPostponeModule::class], dependencies = [AppComponent::class])
interface RenterPostponeComponent {
    fun inject(activity: RenterPostponeActivity)
}
