/*
 * Dagger module for choosing an appeal type: the constructor's view and SelectAppealTypeModel,
 * typed as the contract's view and model, are provided once per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.SelectAppealTypeContract
import com.fh.gj.house.mvp.model.SelectAppealTypeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SelectAppealTypeModule(private val view: SelectAppealTypeContract.View) {
    @ActivityScope
    @Provides
    fun provideSelectAppealTypeView(): SelectAppealTypeContract.View = view

    @ActivityScope
    @Provides
    fun provideSelectAppealTypeModel(model: SelectAppealTypeModel): SelectAppealTypeContract.Model = model
}
