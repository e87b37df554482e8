/*
 * Supplies BoardSetContract's View from the constructor and maps its Model to a BoardSetModel that
 * Dagger builds, cached per component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.BoardSetContract
import com.fh.gj.house.mvp.model.BoardSetModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BoardSetModule(private val view: BoardSetContract.View) {
    @ActivityScope
    @Provides
    fun provideBoardSetView(): BoardSetContract.View = view

    @ActivityScope
    @Provides
    fun provideBoardSetModel(model: BoardSetModel): BoardSetContract.Model = model

}
