/*
 * Injects DeliveryBillActivity using DeliveryBillModule bindings plus whatever AppComponent
 * provides.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.DeliveryBillModule
import com.fh.gj.lease.mvp.ui.activity.DeliveryBillActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [DeliveryBillModule::class], dependencies = [AppComponent::class])
interface DeliveryBillComponent {
    fun inject(activity: DeliveryBillActivity)
}
