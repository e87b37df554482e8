/*
 * Dagger module for registering maintenance or cleaning: it returns the view passed to the
 * constructor and exposes RegisterMaintainOrCleanKeepModel as the contract model, both once per
 * activity scope, so all injection points share the same objects.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract
import com.fh.gj.house.mvp.model.RegisterMaintainOrCleanKeepModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class RegisterMaintainOrCleanKeepModule(private val view: RegisterMaintainOrCleanKeepContract.View) {
    @ActivityScope
    @Provides
    fun provideRegisterMaintainOrCleanKeepView(): RegisterMaintainOrCleanKeepContract.View = view

    @ActivityScope
    @Provides
    fun provideRegisterMaintainOrCleanKeepModel(model: RegisterMaintainOrCleanKeepModel): RegisterMaintainOrCleanKeepContract.Model = model

}
