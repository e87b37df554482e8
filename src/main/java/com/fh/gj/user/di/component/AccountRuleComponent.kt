/*
 * Dagger component for the account rule screen that joins AccountRuleModule with the bindings
 * AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.AccountRuleModule
import com.fh.gj.user.mvp.ui.activity.AccountRuleActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @description 账户规则组件
 */
@ActivityScope
@Component(modules = [AccountRuleModule::class], dependencies = [AppComponent::class])
interface AccountRuleComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with an
     * AccountRuleModule.
     */
    fun inject(activity: AccountRuleActivity)
}
