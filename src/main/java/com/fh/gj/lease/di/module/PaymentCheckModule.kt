/*
 * Supplies the payment-check View and Model to an activity-scoped Dagger component as contract
 * interfaces, one instance of each.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.PaymentCheckContract
import com.fh.gj.lease.mvp.model.check.PaymentCheckModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建PaymentCheckModule时,将PaymentCheckContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class PaymentCheckModule(private val view: PaymentCheckContract.View) {
    @ActivityScope
    @Provides
    fun providePaymentCheckView() = view

    /**
     * PaymentCheckModel is taken from the check subpackage and returned unchanged as the contract
     * Model.
     */
    @ActivityScope
    @Provides
    fun providePaymentCheckModel(model: PaymentCheckModel):PaymentCheckContract.Model = model
}
