/*
 * Dagger module for the price check detail screen that hands out the view it was built with and
 * binds PriceCheckDetailModel to the model interface, both activity-scoped.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.PriceCheckDetailContract
import com.fh.gj.house.mvp.model.PriceCheckDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PriceCheckDetailModule(private val view: PriceCheckDetailContract.View) {
    @ActivityScope
    @Provides
    fun providePriceCheckDetailView(): PriceCheckDetailContract.View = view

    @ActivityScope
    @Provides
    fun providePriceCheckDetailModel(model: PriceCheckDetailModel): PriceCheckDetailContract.Model = model

}
