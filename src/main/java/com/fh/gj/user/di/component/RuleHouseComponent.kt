/*
 * Dagger component for the house rule screen that joins RuleHouseModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.RuleHouseModule
import com.fh.gj.user.mvp.ui.activity.RuleHouseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @description 住房规则组件
 */
@ActivityScope
@Component(modules = [RuleHouseModule::class], dependencies = [AppComponent::class])
interface RuleHouseComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with a
     * RuleHouseModule.
     */
    fun inject(activity: RuleHouseActivity)
}
