/*
 * Dagger component for the password change screen that joins ChangePwdModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.ChangePwdModule
import com.fh.gj.user.mvp.ui.activity.ChangePwdActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ChangePwdModule::class], dependencies = [AppComponent::class])
interface ChangePwdComponent {
    /**
     * Fills the activity's injected fields, using a ChangePwdModule supplied when the component is
     * built.
     */
    fun inject(activity: ChangePwdActivity)
}
