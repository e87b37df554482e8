/*
 * Gives the graph the constructor's ContractScanFileContract.View and the injected
 * ContractScanFileModel as the contract Model, both at activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.ContractScanFileContract
import com.fh.gj.house.mvp.model.ContractScanFileModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContractScanFileModule(private val view: ContractScanFileContract.View) {
    @ActivityScope
    @Provides
    fun provideContractScanFileView(): ContractScanFileContract.View = view

    /**
     * Scoped, so repeated requests in one component return the first model.
     */
    @ActivityScope
    @Provides
    fun provideContractScanFileModel(model: ContractScanFileModel): ContractScanFileContract.Model = model

}
