/*
 * Dagger component for the login screen that joins LoginModule with the bindings AppComponent
 * exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.LoginModule
import com.fh.gj.user.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {
    /**
     * Fills the activity's injected fields, using a LoginModule supplied when the component is
     * built.
     */
    fun inject(activity: LoginActivity)
}
