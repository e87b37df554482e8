/*
 * Dagger component that injects HouseGeneralizeActivity and three house-list fragments from one
 * HouseGeneralizeModule graph. Fragments injected through the same instance their activity holds
 * share that instance's ActivityScope objects.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.HouseGeneralizeModule
import com.fh.gj.house.mvp.ui.activity.HouseGeneralizeActivity
import com.fh.gj.house.mvp.ui.fragment.GeneralizedHouseFragment
import com.fh.gj.house.mvp.ui.fragment.NeedCompleteHouseFragment
import com.fh.gj.house.mvp.ui.fragment.NeedGeneralizeHouseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [HouseGeneralizeModule::class], dependencies = [AppComponent::class])
interface HouseGeneralizeComponent {
    fun inject(activity: HouseGeneralizeActivity)
    /**
     * Distinct names replace overloads here; Dagger accepts any name for a members-injection
     * method with one parameter.
     */
    fun injectNeedGeneralize(fragment: NeedGeneralizeHouseFragment)
    fun injectNeedComplete(fragment: NeedCompleteHouseFragment)
    fun injectGeneralized(fragment: GeneralizedHouseFragment)

}
