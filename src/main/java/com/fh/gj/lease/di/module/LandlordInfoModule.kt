/*
 * Provides the landlord-info contract's View and Model to a fragment-scoped Dagger component, with
 * one instance of each per component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.LandlordInfoContract
import com.fh.gj.lease.mvp.model.LandlordInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建LandlordInfoModule时,将LandlordInfoContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class LandlordInfoModule(private val view: LandlordInfoContract.View) {

    @FragmentScope
    @Provides
    fun provideLandlordLeaseView() = view

    /**
     * Dagger keys this binding on LandlordInfoContract.Model, so the method name plays no part in
     * resolving it.
     */
    @FragmentScope
    @Provides
    fun provideLandlordLeaseModel(model: LandlordInfoModel):LandlordInfoContract.Model = model
}
