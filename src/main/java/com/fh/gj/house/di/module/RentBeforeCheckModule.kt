/*
 * Dagger module that supplies the rent-before-check view it was constructed with and binds
 * RentBeforeCheckModel as the contract model, each instance kept per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.house.mvp.model.RentBeforeCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RentBeforeCheckModule(private val view: RentBeforeCheckContract.View) {
    @ActivityScope
    @Provides
    fun provideRentBeforeCheckView(): RentBeforeCheckContract.View = view

    @ActivityScope
    @Provides
    fun provideRentBeforeCheckModel(model: RentBeforeCheckModel): RentBeforeCheckContract.Model = model

}
