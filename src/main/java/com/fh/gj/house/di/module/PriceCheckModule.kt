/*
 * Dagger module binding the price check view from its constructor and PriceCheckModel as the
 * contract model; scoping makes every injection in one component share them.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.PriceCheckContract
import com.fh.gj.house.mvp.model.PriceCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PriceCheckModule(private val view: PriceCheckContract.View) {
    @ActivityScope
    @Provides
    fun providePriceCheckView(): PriceCheckContract.View = view

    @ActivityScope
    @Provides
    fun providePriceCheckModel(model: PriceCheckModel): PriceCheckContract.Model = model

}
