/*
 * Dagger component that injects BoardSetActivity from BoardSetModule, reaching AppComponent's
 * exposed bindings for anything that module lacks.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.BoardSetModule
import com.fh.gj.house.mvp.ui.activity.BoardSetActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [BoardSetModule::class], dependencies = [AppComponent::class])
interface BoardSetComponent {
    fun inject(activity: BoardSetActivity)
}
