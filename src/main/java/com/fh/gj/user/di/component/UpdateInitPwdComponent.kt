/*
 * Dagger component for the initial-password change screen that joins UpdateInitPwdModule with the
 * bindings AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.UpdateInitPwdModule
import com.fh.gj.user.mvp.ui.activity.UpdateInitPwdActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @description 修改初始密码页面组件
 */
@ActivityScope
@Component(modules = [UpdateInitPwdModule::class], dependencies = [AppComponent::class])
interface UpdateInitPwdComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with an
     * UpdateInitPwdModule.
     */
    fun inject(activity: UpdateInitPwdActivity)
}
