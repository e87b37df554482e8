/*
 * Dagger component that fills CompileHouseOtherInfoActivity's @Inject members. Its graph combines
 * CompileHouseOtherInfoModule with the provision methods of AppComponent.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.CompileHouseOtherInfoModule
import com.fh.gj.house.mvp.ui.activity.CompileHouseOtherInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [CompileHouseOtherInfoModule::class], dependencies = [AppComponent::class])
interface CompileHouseOtherInfoComponent {
    fun inject(activity: CompileHouseOtherInfoActivity)
}
