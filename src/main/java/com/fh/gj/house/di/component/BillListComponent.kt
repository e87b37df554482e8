/*
 * Dagger component that injects BillListFragment, using FragmentScope rather than the
 * ActivityScope that the other components here use.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.BillListModule
import com.fh.gj.house.mvp.ui.fragment.BillListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [BillListModule::class], dependencies = [AppComponent::class])
interface BillListComponent {
    /**
     * Takes a fragment despite the parameter name; Dagger chooses the injection target by
     * parameter type only.
     */
    fun inject(activity: BillListFragment)
}
