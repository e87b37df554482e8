/*
 * Supplies the trusteeship-bill View and Model to an activity-scoped Dagger component under their
 * contract interfaces, one instance of each.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract
import com.fh.gj.lease.mvp.model.TrusteeshipBillModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TrusteeshipBillModule时,将TrusteeshipBillContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class TrusteeshipBillModule (private val view: TrusteeshipBillContract.View) {

    @ActivityScope
    @Provides
    fun provideTrusteeshipBillView() = view

    /**
     * Returns the injected TrusteeshipBillModel typed as the contract Model, so anything that asks
     * for that interface receives it.
     */
    @ActivityScope
    @Provides
    fun provideTrusteeshipBillModel(model: TrusteeshipBillModel):TrusteeshipBillContract.Model = model
}
