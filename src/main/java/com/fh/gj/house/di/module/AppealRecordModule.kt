/*
 * Maps AppealRecordContract's View to the constructor argument and its Model to a Dagger-built
 * AppealRecordModel, each cached once per activity-scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.AppealRecordContract
import com.fh.gj.house.mvp.model.AppealRecordModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppealRecordModule(private val view: AppealRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideAppealRecordView(): AppealRecordContract.View = view

    @ActivityScope
    @Provides
    fun provideAppealRecordModel(model: AppealRecordModel): AppealRecordContract.Model = model

}
