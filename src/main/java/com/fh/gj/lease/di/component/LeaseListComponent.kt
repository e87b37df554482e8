/*
 * Injects the lease list activity and its landlord-lease, renter-lease and contract-check
 * fragments from LeaseListModule plus AppComponent. Each caller builds its own component instance,
 * so @ActivityScope objects are not shared between those instances.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.LeaseListModule
import com.fh.gj.lease.mvp.ui.activity.LeaseListActivity
import com.fh.gj.lease.mvp.ui.fragment.ContractCheckRecordFragment
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseListFragment
import com.fh.gj.lease.mvp.ui.fragment.RenterLeaseListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 房东详情租约/房客租约/合同检查
 *
 */
@ActivityScope
@Component(modules = [LeaseListModule::class], dependencies = [AppComponent::class])
interface LeaseListComponent {
  fun inject(activity: LeaseListActivity)
  fun inject(fragment: LandlordLeaseListFragment)
  fun inject(fragment: RenterLeaseListFragment)
  fun inject(fragment: ContractCheckRecordFragment)
}
