/*
 * Supplies the finished repairs view given at construction, and a FinishedRepairsModel typed as
 * the contract model. Each binding is under @ActivityScope, so one scoped component reuses them.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.FinishedRepairsContract
import com.fh.gj.house.mvp.model.FinishedRepairsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class FinishedRepairsModule(private val view: FinishedRepairsContract.View) {
    @ActivityScope
    @Provides
    fun provideFinishedRepairsView(): FinishedRepairsContract.View = view

    @ActivityScope
    @Provides
    fun provideFinishedRepairsModel(model: FinishedRepairsModel): FinishedRepairsContract.Model = model

}
