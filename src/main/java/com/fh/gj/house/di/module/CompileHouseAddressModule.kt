/*
 * Provides CompileHouseAddressContract's View from the constructor argument and its Model as a
 * Dagger-built CompileHouseAddressModel, each returned as one instance per activity-scoped
 * component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.CompileHouseAddressContract
import com.fh.gj.house.mvp.model.CompileHouseAddressModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompileHouseAddressModule(private val view: CompileHouseAddressContract.View) {
    @ActivityScope
    @Provides
    fun provideCompileHouseAddressView(): CompileHouseAddressContract.View = view

    @ActivityScope
    @Provides
    fun provideCompileHouseAddressModel(model: CompileHouseAddressModel): CompileHouseAddressContract.Model = model

}
