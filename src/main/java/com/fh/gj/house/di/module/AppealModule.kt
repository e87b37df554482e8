/*
 * Supplies AppealContract's View from the constructor and its Model as an AppealModel that Dagger
 * creates.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.AppealContract
import com.fh.gj.house.mvp.model.AppealModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppealModule(private val view: AppealContract.View) {
    @ActivityScope
    @Provides
    fun provideAppealView(): AppealContract.View = view

    @ActivityScope
    @Provides
    fun provideAppealModel(model: AppealModel): AppealContract.Model = model

}
