/*
 * Supplies Dagger with the price-change view passed in and with PriceChangeModel under its
 * contract type; both bindings are activity-scoped, so one component reuses one instance.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.PriceChangeContract
import com.fh.gj.house.mvp.model.PriceChangeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PriceChangeModule(private val view: PriceChangeContract.View) {
    @ActivityScope
    @Provides
    fun providePriceChangeView(): PriceChangeContract.View = view

    @ActivityScope
    @Provides
    fun providePriceChangeModel(model: PriceChangeModel): PriceChangeContract.Model = model

}
