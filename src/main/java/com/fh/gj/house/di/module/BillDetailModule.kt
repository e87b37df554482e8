/*
 * Binds BillDetailContract types; the View is the instance passed in, and the Model is a
 * BillDetailModel that Dagger must be able to construct.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.BillDetailContract
import com.fh.gj.house.mvp.model.BillDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BillDetailModule(private val view: BillDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideBillDetailView(): BillDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideBillDetailModel(model: BillDetailModel): BillDetailContract.Model = model

}
