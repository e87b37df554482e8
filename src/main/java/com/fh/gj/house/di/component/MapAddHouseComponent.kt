/*
 * Dagger component that injects MapAddHouseActivity from MapAddHouseModule and the bindings
 * AppComponent exposes, with ActivityScope lifetime.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MapAddHouseModule
import com.fh.gj.house.mvp.ui.activity.MapAddHouseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MapAddHouseModule::class], dependencies = [AppComponent::class])
interface MapAddHouseComponent {
    fun inject(activity: MapAddHouseActivity)

}
