/*
 * Dagger component for the set-meal renewal screen that joins RenewSetMealModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.RenewSetMealModule
import com.fh.gj.user.mvp.ui.activity.RenewSetMealActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @describe 套餐页面component
 */
@ActivityScope
@Component(modules = [RenewSetMealModule::class], dependencies = [AppComponent::class])
interface RenewSetMealComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with a
     * RenewSetMealModule.
     */
    fun inject(activity: RenewSetMealActivity)
}
