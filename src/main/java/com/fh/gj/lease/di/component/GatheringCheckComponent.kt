/*
 * Wires the payment-collection check screens, list and detail activities plus a fragment, from
 * GatheringCheckModule and AppComponent. Each screen builds its own instance and calls the inject
 * overload matching its type.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.GatheringCheckModule
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckActivity
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckDetailActivity
import com.fh.gj.lease.mvp.ui.fragment.check.GatheringCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 款项核对
 *
 */
@ActivityScope
@Component(modules = [GatheringCheckModule::class], dependencies = [AppComponent::class])
interface GatheringCheckComponent {
    fun inject(activity: GatheringCheckActivity)
    fun inject(activity: GatheringCheckDetailActivity)
    fun inject(fragment: GatheringCheckFragment)
}
