/*
 * Provides the landlord detail fragment with LandlordInfoModule bindings and AppComponent's
 * exported objects, under @FragmentScope.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.LandlordInfoModule
import com.fh.gj.lease.mvp.ui.fragment.LandlordInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

/**
 * 房东详情
 *
 */
@FragmentScope
@Component(modules = [LandlordInfoModule::class], dependencies = [AppComponent::class])
interface LandlordInfoComponent {
  /**
   * Must be called before the fragment reads any injected field.
   */
  fun inject(fragment: LandlordInfoFragment)
}
