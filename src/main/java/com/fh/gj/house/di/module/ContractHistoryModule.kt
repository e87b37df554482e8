/*
 * Supplies the ContractHistoryContract.View passed in and exposes ContractHistoryModel as the
 * contract Model; both bindings are activity-scoped.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.ContractHistoryContract
import com.fh.gj.house.mvp.model.ContractHistoryModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractHistoryModule(private val view: ContractHistoryContract.View) {
    @ActivityScope
    @Provides
    fun provideContractHistoryView(): ContractHistoryContract.View = view

    /**
     * Dagger creates the model parameter, and this method only retypes it.
     */
    @ActivityScope
    @Provides
    fun provideContractHistoryModel(model: ContractHistoryModel): ContractHistoryContract.Model = model

}
