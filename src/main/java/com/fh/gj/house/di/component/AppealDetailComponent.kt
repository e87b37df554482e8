/*
 * Dagger component that injects AppealDetailActivity from AppealDetailModule plus AppComponent.
 * Only types AppComponent declares as provision methods are visible here.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.AppealDetailModule
import com.fh.gj.house.mvp.ui.activity.AppealDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AppealDetailModule::class], dependencies = [AppComponent::class])
interface AppealDetailComponent {
    fun inject(activity: AppealDetailActivity)
}
