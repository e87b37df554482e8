/*
 * Covers the current and history renter reservation lists. Both use RenterReservationListModule
 * and AppComponent, but each builds its own component instance.
 */
package com.fh.gj.lease.di.component

import com.fh.gj.lease.di.module.RenterReservationListModule
import com.fh.gj.lease.mvp.ui.activity.RenterReservationHistoryListActivity
import com.fh.gj.lease.mvp.ui.activity.RenterReservationListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 * 房客预定列表
 *
 */
@ActivityScope
@Component(modules = [RenterReservationListModule::class], dependencies = [AppComponent::class])
interface RenterReservationListComponent {
    fun inject(activity: RenterReservationListActivity)
    fun inject(activity: RenterReservationHistoryListActivity)
}
