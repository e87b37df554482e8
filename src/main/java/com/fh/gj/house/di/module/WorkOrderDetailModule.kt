/*
 * Dagger module for work order detail that hands out the view it was built with and binds
 * WorkOrderDetailModel as the contract model, one each per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.WorkOrderDetailContract
import com.fh.gj.house.mvp.model.WorkOrderDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkOrderDetailModule(private val view: WorkOrderDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideWorkOrderDetailView(): WorkOrderDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideWorkOrderDetailModel(model: WorkOrderDetailModel): WorkOrderDetailContract.Model = model

}
