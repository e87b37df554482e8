/*
 * Dagger component for the service order screen that joins ServiceOrderModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.ServiceOrderModule
import com.fh.gj.user.mvp.ui.activity.ServiceOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ServiceOrderModule::class], dependencies = [AppComponent::class])
interface ServiceOrderComponent {
    /**
     * Fills the activity's injected fields, using a ServiceOrderModule supplied when the component
     * is built.
     */
    fun inject(activity: ServiceOrderActivity)
}
