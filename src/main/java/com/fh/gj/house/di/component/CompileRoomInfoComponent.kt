/*
 * Dagger component that injects CompileRoomInfoActivity. Types missing from both
 * CompileRoomInfoModule and AppComponent's provision methods cause a compile-time Dagger error.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.CompileRoomInfoModule
import com.fh.gj.house.mvp.ui.activity.CompileRoomInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompileRoomInfoModule::class], dependencies = [AppComponent::class])
interface CompileRoomInfoComponent {
    fun inject(activity: CompileRoomInfoActivity)
}
