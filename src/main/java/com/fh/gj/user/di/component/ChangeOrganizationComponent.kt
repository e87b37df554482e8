/*
 * Dagger component for the organization switch screen that joins ChangeOrganizationModule with the
 * bindings AppComponent exposes, all under activity scope.
 */
package com.fh.gj.user.di.component

import com.fh.gj.user.di.module.ChangeOrganizationModule
import com.fh.gj.user.mvp.ui.activity.ChangeOrganizationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * @description 切换机构组件
 */
@ActivityScope
@Component(modules = [ChangeOrganizationModule::class], dependencies = [AppComponent::class])
interface ChangeOrganizationComponent {
    /**
     * Fills the activity's injected fields; call it after building the component with a
     * ChangeOrganizationModule.
     */
    fun inject(activity: ChangeOrganizationActivity)
}
