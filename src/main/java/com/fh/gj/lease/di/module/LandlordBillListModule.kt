/*
 * Supplies the landlord-bill-list View and Model as contract types to a fragment-scoped Dagger
 * component, so each is created once per such component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.LandlordBillListContract
import com.fh.gj.lease.mvp.model.LandlordBillListModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建LandlordBillListModule时,将LandlordBillListContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class LandlordBillListModule(private val view: LandlordBillListContract.View) {

    @FragmentScope
    @Provides
    fun provideLandlordBillListView() = view

    /**
     * Because these bindings use the fragment scope, Dagger requires this module to sit in a
     * component annotated with FragmentScope.
     */
    @FragmentScope
    @Provides
    fun provideLandlordBillListModel(model: LandlordBillListModel):LandlordBillListContract.Model = model
}
