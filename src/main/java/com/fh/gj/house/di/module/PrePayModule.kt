/*
 * Dagger module that returns the PrePay view given at construction and binds PrePayModel as the
 * contract's model, one instance each per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.PrePayContract
import com.fh.gj.house.mvp.model.PrePayModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PrePayModule(private val view: PrePayContract.View) {
    @ActivityScope
    @Provides
    fun providePrePayView(): PrePayContract.View = view

    @ActivityScope
    @Provides
    fun providePrePayModel(model: PrePayModel): PrePayContract.Model = model
}
