/*
 * Dagger module giving a fragment-scoped component the tenant info view from its constructor and
 * TenantInfoModel as the model interface, one instance each per fragment scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.TenantInfoContract
import com.fh.gj.house.mvp.model.TenantInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TenantInfoModule(private val view: TenantInfoContract.View) {
    @FragmentScope
    @Provides
    fun provideTenantInfoView(): TenantInfoContract.View = view

    @FragmentScope
    @Provides
    fun provideTenantInfoModel(model: TenantInfoModel): TenantInfoContract.Model = model

}
