/*
 * Builds SubmitDetailActivity's dependencies from SubmitDetailModule, relying on AppComponent for
 * anything the module does not provide.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.SubmitDetailModule
import com.fh.gj.lease.mvp.ui.activity.SubmitDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 提交详情
 *
 */
@ActivityScope
@Component(modules = [SubmitDetailModule::class], dependencies = [AppComponent::class])
interface SubmitDetailComponent {
    /**
     * Fills injected fields; run before first use.
     */
    fun inject(activity: SubmitDetailActivity)
}
