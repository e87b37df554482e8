/*
 * Supplies the meter check detail view given at construction, and a MeterCheckDetailModel exposed
 * as the contract model. Each binding is under @ActivityScope, so a scoped component reuses one of
 * each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MeterCheckDetailContract
import com.fh.gj.house.mvp.model.MeterCheckDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MeterCheckDetailModule(private val view: MeterCheckDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideMeterCheckDetailView(): MeterCheckDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideMeterCheckDetailModel(model: MeterCheckDetailModel): MeterCheckDetailContract.Model = model

}
