/*
 * Binds the renter-postpone View and Model to their contract interfaces for Dagger, and one
 * instance of each is kept per activity-scoped component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.RenterPostponeContract
import com.fh.gj.lease.mvp.model.RenterPostponeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RenterPostponeModule时,将RenterPostponeContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class RenterPostponeModule (private val view: RenterPostponeContract.View) {
    @ActivityScope
    @Provides
    fun provideRenterPostponeView() = view

    /**
     * Dagger injects the concrete model and resolves RenterPostponeContract.Model to it.
     */
    @ActivityScope
    @Provides
    fun provideRenterPostponeModel(model: RenterPostponeModel):RenterPostponeContract.Model = model
}
