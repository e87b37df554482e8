/*
 * Builds TrusteeshipBillDetailActivity's dependencies from TrusteeshipBillDetailModule and
 * AppComponent's exported bindings.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.TrusteeshipBillDetailModule
import com.fh.gj.lease.mvp.ui.activity.TrusteeshipBillDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * Scoped objects live only as long as the component instance the activity builds.
 */
@ActivityScope
@Component(modules = [TrusteeshipBillDetailModule::class], dependencies = [AppComponent::class])
interface TrusteeshipBillDetailComponent {
    fun inject(activity: TrusteeshipBillDetailActivity)
}
