/*
 * Dagger module giving the receipt screen its view from the constructor and ReceiptModel as the
 * contract model, both held once per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.ReceiptContract
import com.fh.gj.house.mvp.model.ReceiptModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReceiptModule(private val view: ReceiptContract.View) {
    @ActivityScope
    @Provides
    fun provideReceiptlView(): ReceiptContract.View = view

    @ActivityScope
    @Provides
    fun provideReceiptModel(model: ReceiptModel): ReceiptContract.Model = model

}
