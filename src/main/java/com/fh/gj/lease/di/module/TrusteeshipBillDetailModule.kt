/*
 * Provides the trusteeship-bill-detail View and Model to Dagger as contract interfaces, scoped so
 * that each is created once per activity component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract
import com.fh.gj.lease.mvp.model.TrusteeshipBillDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TrusteeshipBillDetailModule时,将TrusteeshipBillDetailContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class TrusteeshipBillDetailModule(private val view: TrusteeshipBillDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideTrusteeshipBillDetailView() = view

    /**
     * Dagger supplies TrusteeshipBillDetailModel, and this method exposes it under
     * TrusteeshipBillDetailContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideTrusteeshipBillDetailModel(model: TrusteeshipBillDetailModel):TrusteeshipBillDetailContract.Model = model
}
