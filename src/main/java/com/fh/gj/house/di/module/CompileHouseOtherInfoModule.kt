/*
 * Binds CompileHouseOtherInfoContract types: the View is the object passed when the module is
 * created, and the Model is a CompileHouseOtherInfoModel that Dagger builds and caches per
 * component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract
import com.fh.gj.house.mvp.model.CompileHouseOtherInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompileHouseOtherInfoModule(private val view: CompileHouseOtherInfoContract.View) {
    @ActivityScope
    @Provides
    fun provideCompileHouseOtherInfoView(): CompileHouseOtherInfoContract.View = view

    @ActivityScope
    @Provides
    fun provideCompileHouseOtherInfoModel(model: CompileHouseOtherInfoModel): CompileHouseOtherInfoContract.Model = model

}
