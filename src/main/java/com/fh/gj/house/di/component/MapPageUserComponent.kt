/*
 * Dagger component that injects MapPageUserActivity using MapPageUserModule, falling back to what
 * AppComponent exposes for shared types.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MapPageUserModule
import com.fh.gj.house.mvp.ui.activity.MapPageUserActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MapPageUserModule::class], dependencies = [AppComponent::class])
interface MapPageUserComponent {
    fun inject(activity: MapPageUserActivity)
}
