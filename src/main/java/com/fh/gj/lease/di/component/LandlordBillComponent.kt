/*
 * Supplies the landlord bill detail activity with objects from LandlordBillModule, plus
 * AppComponent bindings the component depends on.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.LandlordBillModule
import com.fh.gj.lease.mvp.ui.activity.LandlordBillDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 房东账单详情页面
 *
 */
@ActivityScope
@Component(modules = [LandlordBillModule::class], dependencies = [AppComponent::class])
interface LandlordBillComponent {
  /**
   * Call during activity setup, before any injected field is used.
   */
  fun inject(activity: LandlordBillDetailActivity)
}
