/*
 * Registers the lease-list View and Model with Dagger as contract types, with one instance of each
 * per activity-scoped component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.LeaseListContract
import com.fh.gj.lease.mvp.model.LeaseListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建LeaseListModule时,将LeaseListContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class LeaseListModule(private val view: LeaseListContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaseListView() = view

    /**
     * Requests for LeaseListContract.Model receive the injected LeaseListModel.
     */
    @ActivityScope
    @Provides
    fun provideLeaseListModel(model: LeaseListModel):LeaseListContract.Model = model
}
