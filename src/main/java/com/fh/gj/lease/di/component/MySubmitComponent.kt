/*
 * Builds the "my submissions" activity and its in-progress and finished fragments from
 * MySubmitModule and the AppComponent dependency.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.MySubmitModule
import com.fh.gj.lease.mvp.ui.activity.MySubmitActivity
import com.fh.gj.lease.mvp.ui.fragment.MyOverSubmitFragment
import com.fh.gj.lease.mvp.ui.fragment.MyUnderwaySubmitFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 我提交的
 *
 */
@ActivityScope
@Component(modules = [MySubmitModule::class], dependencies = [AppComponent::class])
interface MySubmitComponent {
    /**
     * Overload resolution uses the parameter's declared type, so each fragment must pass itself as
     * its own class.
     */
    fun inject(activity: MySubmitActivity)
    fun inject(fragment: MyUnderwaySubmitFragment)
    fun inject(fragment: MyOverSubmitFragment)
}
