/*
 * Dagger component for the about-app screen that joins AboutAppModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.AboutAppModule
import com.fh.gj.user.mvp.ui.activity.AboutAppActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @description 关于app组件
 */
@ActivityScope
@Component(modules = [AboutAppModule::class], dependencies = [AppComponent::class])
interface AboutAppComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with an
     * AboutAppModule.
     */
    fun inject(activity: AboutAppActivity)
}
