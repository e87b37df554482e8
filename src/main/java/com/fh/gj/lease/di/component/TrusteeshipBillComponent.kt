/*
 * Provides TrusteeshipBillActivity's injected objects from TrusteeshipBillModule plus AppComponent
 * bindings.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.TrusteeshipBillModule
import com.fh.gj.lease.mvp.ui.activity.TrusteeshipBillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [TrusteeshipBillModule::class], dependencies = [AppComponent::class])
interface TrusteeshipBillComponent {
    fun inject(activity: TrusteeshipBillActivity)
}
