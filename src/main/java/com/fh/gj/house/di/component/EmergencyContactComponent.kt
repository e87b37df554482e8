/*
 * Dagger component that injects EmergencyContactActivity. Bindings come from
 * EmergencyContactModule plus AppComponent's exposed provision methods, scoped once per component
 * instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.EmergencyContactModule
import com.fh.gj.house.mvp.ui.activity.EmergencyContactActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [EmergencyContactModule::class], dependencies = [AppComponent::class])
interface EmergencyContactComponent {
    fun inject(activity: EmergencyContactActivity)
}
