/*
 * Supplies the goods delivery bill view given at construction, and a GoodsDeliveryBillModel
 * exposed as the contract model. Both are under @ActivityScope for reuse within one scoped
 * component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract
import com.fh.gj.house.mvp.model.GoodsDeliveryBillModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class GoodsDeliveryBillModule(private val view: GoodsDeliveryBillContract.View) {
    @ActivityScope
    @Provides
    fun provideGoodsDeliveryBillView(): GoodsDeliveryBillContract.View = view

    @ActivityScope
    @Provides
    fun provideGoodsDeliveryBillModel(model: GoodsDeliveryBillModel): GoodsDeliveryBillContract.Model = model

}
