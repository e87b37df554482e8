/*
 * Provides ContractDetailContract's View from the constructor and its Model from an injected
 * ContractDetailModel, scoped to the activity component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.ContractDetailContract
import com.fh.gj.house.mvp.model.ContractDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractDetailModule(private val view: ContractDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideContractDetailView(): ContractDetailContract.View = view

    /**
     * Returns the argument unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideContractDetailMode(model: ContractDetailModel): ContractDetailContract.Model = model

}
