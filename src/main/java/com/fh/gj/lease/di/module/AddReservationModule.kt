/*
 * Binds the add-reservation screen's View and Model to their contract interfaces for Dagger, and
 * keeps one instance of each per activity-scoped component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.AddReservationContract
import com.fh.gj.lease.mvp.model.AddReservationModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建AddReservationModule时,将AddReservationContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class AddReservationModule(private val view: AddReservationContract.View) {

    @ActivityScope
    @Provides
    fun provideAddReservationView() = view

    /**
     * Dagger supplies AddReservationModel as the parameter, and this method re-exposes it under
     * the contract Model type.
     */
    @ActivityScope
    @Provides
    fun provideAddReservationModel(model: AddReservationModel):AddReservationContract.Model = model
}
