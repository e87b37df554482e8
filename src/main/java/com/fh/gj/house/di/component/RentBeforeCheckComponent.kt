/*
 * One activity-scoped Dagger graph from RentBeforeCheckModule and AppComponent serves four
 * targets, three activities and a fragment, so all of them draw on the same module's bindings.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.RentBeforeCheckModule
import com.fh.gj.house.mvp.ui.activity.check.BeforeCheckDetailActivity
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckActivity
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckDetailActivity
import com.fh.gj.house.mvp.ui.fragment.RentBeforeCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [RentBeforeCheckModule::class], dependencies = [AppComponent::class])
interface RentBeforeCheckComponent {
    fun inject(activity: RentBeforeCheckActivity)

    fun inject(fragment: RentBeforeCheckFragment)

    /**
     * The inject overloads differ only by parameter type, so the call is resolved by the
     * argument's static type.
     */
    fun inject(activity: RentBeforeCheckDetailActivity)

    fun inject(activity: BeforeCheckDetailActivity)
}
