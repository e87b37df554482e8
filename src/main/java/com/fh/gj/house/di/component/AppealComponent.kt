/*
 * Dagger component that injects AppealActivity. Dagger generates a DaggerAppealComponent builder
 * that needs the AppComponent dependency before build() succeeds.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.AppealModule
import com.fh.gj.house.mvp.ui.activity.AppealActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AppealModule::class], dependencies = [AppComponent::class])
interface AppealComponent {
    fun inject(activity: AppealActivity)
}
