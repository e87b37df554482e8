/*
 * Feeds the graph the CompileRentPriceInfoContract.View passed at construction and publishes the
 * CompileRentPriceInfoModel under the contract Model type.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract
import com.fh.gj.house.mvp.model.CompileRentPriceInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompileRentPriceInfoModule(private val view: CompileRentPriceInfoContract.View) {
    @ActivityScope
    @Provides
    fun provideCompileRentPriceInfoView(): CompileRentPriceInfoContract.View = view

    @ActivityScope
    @Provides
    fun provideCompileRentPriceInfoModel(model: CompileRentPriceInfoModel): CompileRentPriceInfoContract.Model = model

}
