/*
 * Exposes the delivery-bill View and Model to Dagger as contract interfaces, and the activity
 * scope keeps one instance of each per component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.DeliveryBillContract
import com.fh.gj.lease.mvp.model.DeliveryBillModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建DeliveryBillModule时,将DeliveryBillContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class DeliveryBillModule(private val view: DeliveryBillContract.View) {

    @ActivityScope
    @Provides
    fun provideDeliveryBillView() = view

    /**
     * Requests for DeliveryBillContract.Model resolve to the concrete model that Dagger injects
     * here.
     */
    @ActivityScope
    @Provides
    fun provideDeliveryBillModel(model: DeliveryBillModel):DeliveryBillContract.Model = model
}
