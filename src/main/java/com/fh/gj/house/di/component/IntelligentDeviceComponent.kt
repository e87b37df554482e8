/*
 * Dagger component that injects IntelligentDeviceActivity and IntelligentDeviceFragment from
 * IntelligentDeviceModule plus AppComponent. Reusing one component instance lets both receive the
 * same ActivityScope objects.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.IntelligentDeviceModule
import com.fh.gj.house.mvp.ui.activity.device.IntelligentDeviceActivity
import com.fh.gj.house.mvp.ui.fragment.IntelligentDeviceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [IntelligentDeviceModule::class], dependencies = [AppComponent::class])
interface IntelligentDeviceComponent {
    fun inject(activity: IntelligentDeviceActivity)
    fun inject(fragment: IntelligentDeviceFragment)

}
