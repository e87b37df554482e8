/*
 * Dagger component that injects AccountDetailActivity and two fragments from the same
 * DepositListModule graph. ActivityScope applies to the fragments too, so they can share a
 * component instance's scoped objects.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.DepositListModule
import com.fh.gj.house.mvp.ui.activity.AccountDetailActivity
import com.fh.gj.house.mvp.ui.fragment.ConsumeDetailFragment
import com.fh.gj.house.mvp.ui.fragment.RechargeDetailFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [DepositListModule::class], dependencies = [AppComponent::class])
interface DepositListComponent {
    fun inject(activity: AccountDetailActivity)
    /**
     * Fragments can reuse the component instance their host activity built, or build another,
     * which would give them separate scoped objects.
     */
    fun inject(fragment: ConsumeDetailFragment)
    fun inject(fragment: RechargeDetailFragment)
}
