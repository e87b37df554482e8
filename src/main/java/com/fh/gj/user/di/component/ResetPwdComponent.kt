/*
 * Dagger component for the password reset screen that joins ResetPwdModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.ResetPwdModule
import com.fh.gj.user.mvp.ui.activity.ResetPwdActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ResetPwdModule::class], dependencies = [AppComponent::class])
interface ResetPwdComponent {
    /**
     * Fills the activity's injected fields, using a ResetPwdModule supplied at build time.
     */
    fun inject(activity: ResetPwdActivity)
}
