/*
 * Dagger component that injects MaintainAndCleanKeepActivity and MaintainAndCleanKeepFragment.
 * Both draw on MaintainAndCleanKeepModule and AppComponent, sharing scoped objects only through
 * the same instance.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.MaintainAndCleanKeepModule
import com.fh.gj.house.mvp.ui.activity.workOrder.MaintainAndCleanKeepActivity
import com.fh.gj.house.mvp.ui.fragment.MaintainAndCleanKeepFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MaintainAndCleanKeepModule::class], dependencies = [AppComponent::class])
interface MaintainAndCleanKeepComponent {
    fun inject(activity: MaintainAndCleanKeepActivity)
    fun inject(fragment: MaintainAndCleanKeepFragment)
}
