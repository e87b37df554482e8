/*
 * Supplies the maintain-and-clean-keep view given at construction, and a MaintainAndCleanKeepModel
 * exposed as the contract model. Both are marked @ActivityScope, so a scoped component reuses one
 * of each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract
import com.fh.gj.house.mvp.model.MaintainAndCleanKeepModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MaintainAndCleanKeepModule(private val view: MaintainAndCleanKeepContract.View) {
    @ActivityScope
    @Provides
    fun provideMaintainAndCleanKeepView(): MaintainAndCleanKeepContract.View = view

    @ActivityScope
    @Provides
    fun provideMaintainAndCleanKeepModel(model: MaintainAndCleanKeepModel): MaintainAndCleanKeepContract.Model = model

}
