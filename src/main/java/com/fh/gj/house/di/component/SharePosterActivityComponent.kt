/*
 * Activity-scoped Dagger graph from SharePosterActivityModule plus AppComponent that injects one
 * activity and two fragments.
 */
package com.fh.gj.house.di.component

import com.fh.gj.house.di.module.SharePosterActivityModule
import com.fh.gj.house.mvp.ui.activity.SharePosterActivityActivity
import com.fh.gj.house.mvp.ui.fragment.ShareHouseInfoFragment
import com.fh.gj.house.mvp.ui.fragment.SharePosterFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [SharePosterActivityModule::class], dependencies = [AppComponent::class])
interface SharePosterActivityComponent {
    fun inject(activity: SharePosterActivityActivity)
    /**
     * Each fragment shares scoped instances with the activity only when injected through the same
     * component instance.
     */
    fun inject(fragment: SharePosterFragment)
    fun inject(fragment:ShareHouseInfoFragment)
}
