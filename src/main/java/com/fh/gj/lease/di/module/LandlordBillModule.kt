/*
 * Binds the landlord-bill screen's View and Model to their contract interfaces, and each is held
 * once per activity-scoped Dagger component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.LandlordBillContract
import com.fh.gj.lease.mvp.model.LandlordBillModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建LandlordBillModule时,将LandlordBillContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class LandlordBillModule(private val view: LandlordBillContract.View) {

    @ActivityScope
    @Provides
    fun provideLandlordBillView() = view

    /**
     * Returns the Dagger-injected LandlordBillModel typed as the contract Model.
     */
    @ActivityScope
    @Provides
    fun provideLandlordBillModel(model: LandlordBillModel):LandlordBillContract.Model = model
}
