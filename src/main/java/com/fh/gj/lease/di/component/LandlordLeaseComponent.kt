/*
 * Serves the landlord lease detail activity and the landlord lease fragment from one
 * @FragmentScope graph built on LandlordLeaseModule and AppComponent.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.LandlordLeaseModule
import com.fh.gj.lease.mvp.ui.activity.LandlordLeaseDetailActivity
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * 房东租约
 *
 */
@FragmentScope
@Component(modules = [LandlordLeaseModule::class], dependencies = [AppComponent::class])
interface LandlordLeaseComponent {
  fun inject(activity: LandlordLeaseDetailActivity)
  fun inject(fragment: LandlordLeaseFragment)
}
