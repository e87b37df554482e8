/*
 * Supplies AddBillContract bindings: the View is the instance handed to the constructor, and the
 * Model is an AddBillModel that Dagger builds, cached per component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.AddBillContract
import com.fh.gj.house.mvp.model.AddBillModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AddBillModule(private val view: AddBillContract.View) {
    @ActivityScope
    @Provides
    fun provideAddBillView(): AddBillContract.View = view

    @ActivityScope
    @Provides
    fun provideAddBillModel(model: AddBillModel): AddBillContract.Model = model

}
