/*
 * Gives Dagger the renter-reservation-list View and Model as contract interfaces, and caches one
 * instance of each per activity-scoped component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.RenterReservationListContract
import com.fh.gj.lease.mvp.model.RenterReservationListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RenterReservationListModule时,将RenterReservationListContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class RenterReservationListModule(private val view: RenterReservationListContract.View) {
    /**
     * The provided type is inferred from the constructor parameter, which is the contract View
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideRenterReservationListView() = view

    /**
     * Maps the injected concrete model onto the contract Model type.
     */
    @ActivityScope
    @Provides
    fun provideRenterReservationListModel(model: RenterReservationListModel):RenterReservationListContract.Model = model
}
