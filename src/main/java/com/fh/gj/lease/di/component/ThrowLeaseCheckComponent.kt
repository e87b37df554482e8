/*
 * Injects the lease-abandonment check screens, list and detail activities plus a fragment, from
 * ThrowLeaseCheckModule and the AppComponent passed to the builder.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.ThrowLeaseCheckModule
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckActivity
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckDetailActivity
import com.fh.gj.lease.mvp.ui.fragment.check.ThrowLeaseCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 弃租
 *
 */
@ActivityScope
@Component(modules = [ThrowLeaseCheckModule::class], dependencies = [AppComponent::class])
interface ThrowLeaseCheckComponent {
    /**
     * Each caller selects its overload by type, and scoped bindings are created once per component
     * instance.
     */
    fun inject(activity: ThrowLeaseCheckActivity)
    fun inject(activity: ThrowLeaseCheckDetailActivity)
    fun inject(fragment: ThrowLeaseCheckFragment)
}
