/*
 * Activity-scoped Dagger graph from PriceCheckModule plus AppComponent that serves two targets,
 * PriceCheckActivity and PriceCheckFragment.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.PriceCheckModule
import com.fh.gj.house.mvp.ui.activity.PriceCheckActivity
import com.fh.gj.house.mvp.ui.fragment.PriceCheckFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PriceCheckModule::class], dependencies = [AppComponent::class])
interface PriceCheckComponent {
    fun inject(activity: PriceCheckActivity)

    /**
     * Scoped objects are shared with the activity only if this overload is called on the same
     * component instance.
     */
    fun inject(fragment: PriceCheckFragment)
}
