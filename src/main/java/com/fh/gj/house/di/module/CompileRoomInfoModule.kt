/*
 * Provides the constructor's CompileRoomInfoContract.View and exposes CompileRoomInfoModel as
 * CompileRoomInfoContract.Model, both scoped to the activity component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.CompileRoomInfoContract
import com.fh.gj.house.mvp.model.CompileRoomInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompileRoomInfoModule(private val view: CompileRoomInfoContract.View) {
    /**
     * Returns the same view object on every call.
     */
    @ActivityScope
    @Provides
    fun provideCompileRoomInfoView(): CompileRoomInfoContract.View = view

    @ActivityScope
    @Provides
    fun provideCompileRoomInfoModel(model: CompileRoomInfoModel): CompileRoomInfoContract.Model = model

}
