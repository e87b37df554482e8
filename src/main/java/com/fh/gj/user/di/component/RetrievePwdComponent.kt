/*
 * Dagger component for the password retrieval screen that joins RetrievePwdModule with the
 * bindings AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.RetrievePwdModule
import com.fh.gj.user.mvp.ui.activity.RetrievePwdActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RetrievePwdModule::class], dependencies = [AppComponent::class])
interface RetrievePwdComponent{
    /**
     * Fills the activity's injected fields, using a RetrievePwdModule supplied when the component
     * is built.
     */
    fun inject(activity: RetrievePwdActivity)
}
