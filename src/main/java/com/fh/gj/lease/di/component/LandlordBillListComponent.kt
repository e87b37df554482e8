/*
 * Fragment-scoped graph for the landlord bill list, combining LandlordBillListModule with the
 * bindings AppComponent exposes.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.LandlordBillListModule
import com.fh.gj.lease.mvp.ui.fragment.LandlordBillListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * 房东账单列表
 *
 */
@FragmentScope
@Component(modules = [LandlordBillListModule::class], dependencies = [AppComponent::class])
interface LandlordBillListComponent {
  fun inject(fragment: LandlordBillListFragment)
}
