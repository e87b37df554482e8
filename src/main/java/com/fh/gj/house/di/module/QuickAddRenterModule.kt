/*
 * Feeds a Dagger component for quick renter entry with the view given at construction and
 * QuickAddRenterModel as the model interface, each held once per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.QuickAddRenterContract
import com.fh.gj.house.mvp.model.QuickAddRenterModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class QuickAddRenterModule(private val view: QuickAddRenterContract.View) {
    @ActivityScope
    @Provides
    fun provideQuickAddRenterView(): QuickAddRenterContract.View = view

    @ActivityScope
    @Provides
    fun provideQuickAddRenterModel(model: QuickAddRenterModel): QuickAddRenterContract.Model = model

}
