/*
 * Supplies the house generalize view passed at construction, and a HouseGeneralizeModel typed as
 * the contract model. Each binding is under @ActivityScope, so a scoped component reuses one of
 * each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.HouseGeneralizeContract
import com.fh.gj.house.mvp.model.HouseGeneralizeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HouseGeneralizeModule(private val view: HouseGeneralizeContract.View) {
    @ActivityScope
    @Provides
    fun provideHouseGeneralizeView(): HouseGeneralizeContract.View = view

    @ActivityScope
    @Provides
    fun provideHouseGeneralizeModel(model: HouseGeneralizeModel): HouseGeneralizeContract.Model = model
}
