/*
 * Dagger component that injects MapGeneralizeActivity and three map fragments, all drawing on
 * MapGeneralizeModule and AppComponent. Unlike HouseGeneralizeComponent, it uses overloads
 * resolved by parameter type.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MapGeneralizeModule
import com.fh.gj.house.mvp.ui.activity.MapGeneralizeActivity
import com.fh.gj.house.mvp.ui.fragment.MapGeneralizedFragment
import com.fh.gj.house.mvp.ui.fragment.MapNeedCompleteFragment
import com.fh.gj.house.mvp.ui.fragment.MapNeedGeneralizeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MapGeneralizeModule::class], dependencies = [AppComponent::class])
interface MapGeneralizeComponent {
    fun inject(activity: MapGeneralizeActivity)
    /**
     * Fragments injected with the instance their activity built share its ActivityScope objects; a
     * freshly built instance would give them new ones.
     */
    fun inject(fragment: MapNeedGeneralizeFragment)
    fun inject(fragment: MapNeedCompleteFragment)
    fun inject(fragment: MapGeneralizedFragment)
}
