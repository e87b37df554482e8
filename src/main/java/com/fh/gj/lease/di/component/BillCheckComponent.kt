/*
 * Injects the bill check screens: one list activity, one detail activity and one fragment share a
 * single graph made of BillCheckModule plus AppComponent's exported bindings.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.BillCheckModule
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckActivity
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckDetailActivity
import com.fh.gj.lease.mvp.ui.fragment.check.BillCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 账单审核
 *
 */
@ActivityScope
@Component(modules = [BillCheckModule::class], dependencies = [AppComponent::class])
interface BillCheckComponent {
    /**
     * Dagger picks among these overloads by the static parameter type, so each caller passes
     * itself, typed as its own class.
     */
    fun inject(activity: BillCheckActivity)
    fun inject(activity: BillCheckDetailActivity)
    fun inject(fragment: BillCheckFragment)
}
