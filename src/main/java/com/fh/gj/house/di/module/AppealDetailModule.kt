/*
 * Binds AppealDetailContract: the View is the object passed when the module is created, and the
 * Model is the AppealDetailModel Dagger constructs and caches.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.AppealDetailContract
import com.fh.gj.house.mvp.model.AppealDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppealDetailModule(private val view: AppealDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAppealDetailView(): AppealDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideAppealDetailModel(model: AppealDetailModel): AppealDetailContract.Model = model

}
