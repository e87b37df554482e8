/*
 * Hands the ContractCreatedSucceedContract.View given at construction to the graph and returns the
 * injected ContractCreatedSucceedModel as the contract Model.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract
import com.fh.gj.house.mvp.model.ContractCreatedSucceedModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractCreatedSucceedModule(private val view: ContractCreatedSucceedContract.View) {
    @ActivityScope
    @Provides
    fun provideContractCreatedSucceedView(): ContractCreatedSucceedContract.View = view

    @ActivityScope
    @Provides
    fun provideContractCreatedSucceedModel(model: ContractCreatedSucceedModel): ContractCreatedSucceedContract.Model = model

}
