/*
 * Binds ChangeHouseDeductionContract: the View is the instance handed to the constructor, and the
 * Model is a ChangeHouseDeductionModel that Dagger constructs and keeps once per activity-scoped
 * component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract
import com.fh.gj.house.mvp.model.ChangeHouseDeductionModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ChangeHouseDeductionModule(private val view: ChangeHouseDeductionContract.View) {
    @ActivityScope
    @Provides
    fun provideChangeHouseDeductionView(): ChangeHouseDeductionContract.View = view

    @ActivityScope
    @Provides
    fun provideChangeHouseDeductionModel(model: ChangeHouseDeductionModel): ChangeHouseDeductionContract.Model = model

}
