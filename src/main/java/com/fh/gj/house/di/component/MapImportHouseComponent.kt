/*
 * Dagger component that injects MapImportHouseActivity. Its bindings come from
 * MapImportHouseModule plus AppComponent's provision methods, created once per instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MapImportHouseModule
import com.fh.gj.house.mvp.ui.activity.MapImportHouseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MapImportHouseModule::class], dependencies = [AppComponent::class])
interface MapImportHouseComponent {
    fun inject(activity: MapImportHouseActivity)

}
