/*
 * Dagger component for the create-rule screen that joins AddRuleModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.AddRuleModule
import com.fh.gj.user.mvp.ui.activity.AddRuleActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @description 创建 规则组件
 */
@ActivityScope
@Component(modules = [AddRuleModule::class], dependencies = [AppComponent::class])
interface AddRuleComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with an
     * AddRuleModule.
     */
    fun inject(activity: AddRuleActivity)
}
