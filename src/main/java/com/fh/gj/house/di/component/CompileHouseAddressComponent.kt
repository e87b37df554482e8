/*
 * Dagger component that injects CompileHouseAddressActivity from CompileHouseAddressModule and
 * AppComponent. Each build() gives a fresh set of ActivityScope objects, not shared with other
 * components.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.CompileHouseAddressModule
import com.fh.gj.house.mvp.ui.activity.CompileHouseAddressActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompileHouseAddressModule::class], dependencies = [AppComponent::class])
interface CompileHouseAddressComponent {
    fun inject(activity: CompileHouseAddressActivity)
}
