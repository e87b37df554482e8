/*
 * Feeds Dagger the landlord-lease View and Model as contract interfaces, and the fragment scope
 * caches one instance of each per component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.LandlordLeaseContract
import com.fh.gj.lease.mvp.model.LandlordLeaseModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建LandlordLeaseModule时,将LandlordLeaseContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class LandlordLeaseModule(private val view: LandlordLeaseContract.View) {

    @FragmentScope
    @Provides
    fun provideLandlordLeaseView() = view

    /**
     * The injected LandlordLeaseModel is returned as it is, under the contract Model type.
     */
    @FragmentScope
    @Provides
    fun provideLandlordLeaseModel(model: LandlordLeaseModel):LandlordLeaseContract.Model = model
}
