/*
 * Supplies the view given to the constructor and the CompileHousePictureModel as the contract's
 * Model, each bound at activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.CompileHousePictureContract
import com.fh.gj.house.mvp.model.CompileHousePictureModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompileHousePictureModule(private val view: CompileHousePictureContract.View) {
    @ActivityScope
    @Provides
    fun provideCompileHousePictureView(): CompileHousePictureContract.View = view

    /**
     * Scoped, so each component keeps the first model it receives.
     */
    @ActivityScope
    @Provides
    fun provideCompileHousePictureModel(model: CompileHousePictureModel): CompileHousePictureContract.Model = model

}
