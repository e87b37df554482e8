/*
 * Dagger module for bill preview: the constructor's view is handed out as the contract view, and
 * PreviewBillModel is exposed as the model, each cached per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.PreviewBillContract
import com.fh.gj.house.mvp.model.PreviewBillModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PreviewBillModule(private val view: PreviewBillContract.View) {
    @ActivityScope
    @Provides
    fun providePreviewBillView(): PreviewBillContract.View = view

    @ActivityScope
    @Provides
    fun providePreviewBillModel(model: PreviewBillModel): PreviewBillContract.Model = model

}
