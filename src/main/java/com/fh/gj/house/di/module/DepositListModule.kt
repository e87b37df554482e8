/*
 * Supplies the deposit list view given at construction, and a DepositListModel typed as the
 * contract model. Each binding is under @ActivityScope for reuse within a scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.DepositListContract
import com.fh.gj.house.mvp.model.DepositListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DepositListModule(private val view: DepositListContract.View) {
    @ActivityScope
    @Provides
    fun provideDepositListView(): DepositListContract.View = view

    @ActivityScope
    @Provides
    fun provideDepositListModel(model: DepositListModel): DepositListContract.Model = model
}
