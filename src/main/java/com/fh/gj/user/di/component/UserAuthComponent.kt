/*
 * Dagger component for the user auth screen that joins UserAuthModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.UserAuthModule
import com.fh.gj.user.mvp.ui.activity.UserAuthActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [UserAuthModule::class], dependencies = [AppComponent::class])
interface UserAuthComponent {
    /**
     * Fills the activity's injected fields, using a UserAuthModule supplied at build time.
     */
    fun inject(activity: UserAuthActivity)
}
