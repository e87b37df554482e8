/*
 * Activity-scoped Dagger graph built from MeterCheckModule plus the bindings AppComponent exposes;
 * one component instance can inject both MeterCheckActivity and MeterCheckFragment.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MeterCheckModule
import com.fh.gj.house.mvp.ui.activity.MeterCheckActivity
import com.fh.gj.house.mvp.ui.fragment.MeterCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MeterCheckModule::class], dependencies = [AppComponent::class])
interface MeterCheckComponent {
    fun inject(activity: MeterCheckActivity)

    /**
     * The fragment gets the same scoped objects as the activity only when injected through the
     * same component instance.
     */
    fun inject(fragment: MeterCheckFragment)
}
