/*
 * Builds the bill check record screen's dependencies from BillCheckRecordModule, borrowing
 * anything else from the AppComponent handed to the builder.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.BillCheckRecordModule
import com.fh.gj.lease.mvp.ui.activity.BillCheckRecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 账单审核记录
 *
 */
@ActivityScope
@Component(modules = [BillCheckRecordModule::class], dependencies = [AppComponent::class])
interface BillCheckRecordComponent {
    fun inject(activity: BillCheckRecordActivity)
}
