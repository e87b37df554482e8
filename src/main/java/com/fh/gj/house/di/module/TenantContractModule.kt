/*
 * Dagger module providing the tenant contract view and TenantContractModel as the contract model;
 * both are fragment-scoped, so the module belongs in a fragment-scoped component and Dagger
 * rejects it in a component of another scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.TenantContractContract
import com.fh.gj.house.mvp.model.TenantContractModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TenantContractModule(private val view: TenantContractContract.View) {
    @FragmentScope
    @Provides
    fun provideTenantContractView(): TenantContractContract.View = view

    @FragmentScope
    @Provides
    fun provideTenantContractModel(model: TenantContractModel): TenantContractContract.Model = model

}
