/*
 * Wires the payment check list activity, detail activity and fragment with bindings from
 * PaymentCheckModule plus those AppComponent makes available.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.PaymentCheckModule
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckActivity
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckDetailActivity
import com.fh.gj.lease.mvp.ui.fragment.check.PaymentCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 款项
 *
 */
@ActivityScope
@Component(modules = [PaymentCheckModule::class], dependencies = [AppComponent::class])
interface PaymentCheckComponent {
    /**
     * Injected fields remain null until the matching overload runs.
     */
    fun inject(activity: PaymentCheckActivity)
    fun inject(activity: PaymentCheckDetailActivity)
    fun inject(fragment: PaymentCheckFragment)
}
