/*
 * Supplies the live-with-people info view held from construction, and a LiveWithPeopleInfoModel
 * returned as the contract model. Both bindings carry @ActivityScope, so one scoped component
 * reuses each.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.LiveWithPeopleInfoContract
import com.fh.gj.house.mvp.model.LiveWithPeopleInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LiveWithPeopleInfoModule(private val view: LiveWithPeopleInfoContract.View) {
    @ActivityScope
    @Provides
    fun provideLiveWithPeopleInfoView(): LiveWithPeopleInfoContract.View = view

    @ActivityScope
    @Provides
    fun provideLiveWithPeopleInfoModel(model: LiveWithPeopleInfoModel): LiveWithPeopleInfoContract.Model = model

}
