/*
 * Supplies the goods delivery bill detail view passed at construction, and a
 * GoodsDeliveryBillDetailModel typed as the contract model. Each binding is under @ActivityScope,
 * so a scoped component reuses one of each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract
import com.fh.gj.house.mvp.model.GoodsDeliveryBillDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class GoodsDeliveryBillDetailModule(private val view: GoodsDeliveryBillDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideGoodsDeliveryBillDetailView(): GoodsDeliveryBillDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideGoodsDeliveryBillDetailModel(model: GoodsDeliveryBillDetailModel): GoodsDeliveryBillDetailContract.Model = model

}
