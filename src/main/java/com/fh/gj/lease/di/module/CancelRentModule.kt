/*
 * Provides the cancel-rent contract's View and Model to an activity-scoped Dagger component, which
 * caches one instance of each.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.CancelRentContract
import com.fh.gj.lease.mvp.model.CancelRentModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CancelRentModule时,将CancelRentContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class CancelRentModule(private val view: CancelRentContract.View) {

    @ActivityScope
    @Provides
    fun provideCancelRentView() = view

    /**
     * Maps the injected concrete CancelRentModel onto CancelRentContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideCancelRentModel(model: CancelRentModel): CancelRentContract.Model = model
}
