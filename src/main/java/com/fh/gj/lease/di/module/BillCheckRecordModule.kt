/*
 * Wires the bill-check-record View and Model into Dagger under their contract interfaces, with one
 * cached instance of each per activity-scoped component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.BillCheckRecordContract
import com.fh.gj.lease.mvp.model.BillCheckRecordModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BillCheckRecordModule时,将BillCheckRecordContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class BillCheckRecordModule(private val view: BillCheckRecordContract.View) {

    /**
     * The return type is inferred from the constructor parameter, so the binding key is the
     * contract View interface.
     */
    @ActivityScope
    @Provides
    fun provideBillCheckRecordView() = view

    @ActivityScope
    @Provides
    fun provideBillCheckRecordModel(model: BillCheckRecordModel):BillCheckRecordContract.Model = model

}
