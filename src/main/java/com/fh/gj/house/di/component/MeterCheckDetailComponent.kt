/*
 * Dagger graph for MeterCheckDetailActivity, built from MeterCheckDetailModule and AppComponent's
 * bindings; its ActivityScope bindings are created once per component instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MeterCheckDetailModule
import com.fh.gj.house.mvp.ui.activity.MeterCheckDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MeterCheckDetailModule::class], dependencies = [AppComponent::class])
interface MeterCheckDetailComponent {
    fun inject(activity: MeterCheckDetailActivity)
}
