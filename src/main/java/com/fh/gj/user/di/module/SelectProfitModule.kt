package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.SelectProfitContract
import com.fh.gj.user.mvp.model.SelectProfitModel
import dagger.Binds
import dagger.Module

/**
 * The view comes into the graph through the component builder, so only the model is bound here.
 */
@Module
abstract class SelectProfitModule {
    @Binds
    abstract fun bindSelectProfitModel(model: SelectProfitModel): SelectProfitContract.Model
}
