/*
 * Activity-scoped Dagger graph joining SelectAppealTypeModule with AppComponent to fill
 * SelectAppealTypeActivity's @Inject fields.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.SelectAppealTypeModule
import com.fh.gj.house.mvp.ui.activity.SelectAppealTypeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [SelectAppealTypeModule::class], dependencies = [AppComponent::class])
interface SelectAppealTypeComponent {
    fun inject(activity: SelectAppealTypeActivity)
}
