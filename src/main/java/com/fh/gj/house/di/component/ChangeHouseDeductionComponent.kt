/*
 * Dagger component that injects ChangeHouseDeductionActivity. A module binding scoped with an
 * annotation other than ActivityScope would make Dagger reject this component at compile time.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.ChangeHouseDeductionModule
import com.fh.gj.house.mvp.ui.activity.ChangeHouseDeductionActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ChangeHouseDeductionModule::class], dependencies = [AppComponent::class])
interface ChangeHouseDeductionComponent {
    fun inject(activity: ChangeHouseDeductionActivity)
}
