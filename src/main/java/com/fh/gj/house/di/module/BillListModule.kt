/*
 * FragmentScope bindings for BillListContract, so only a component with the same scope can install
 * this module.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.BillListContract
import com.fh.gj.house.mvp.model.BillListModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class BillListModule(private val view: BillListContract.View) {
    @FragmentScope
    @Provides
    fun provideBillListView(): BillListContract.View = view

    @FragmentScope
    @Provides
    fun provideBillListModel(model: BillListModel): BillListContract.Model = model

}
