/*
 * Dagger component that injects FinishedRepairsActivity from the workOrder package, using
 * FinishedRepairsModule and types AppComponent exposes through provision methods.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.FinishedRepairsModule
import com.fh.gj.house.mvp.ui.activity.workOrder.FinishedRepairsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [FinishedRepairsModule::class], dependencies = [AppComponent::class])
interface FinishedRepairsComponent {
    fun inject(activity: FinishedRepairsActivity)
}
