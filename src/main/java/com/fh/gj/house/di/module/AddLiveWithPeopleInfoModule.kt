/*
 * Binds AddCohabitantContract types despite the module's own name; the View comes from the
 * constructor, and the Model is an AddLiveWithPeopleInfoModel that Dagger must be able to build.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.AddCohabitantContract
import com.fh.gj.house.mvp.model.AddLiveWithPeopleInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AddLiveWithPeopleInfoModule (private val view: AddCohabitantContract.View) {
    @ActivityScope
    @Provides
    fun provideAddLiveWithPeopleInfoView(): AddCohabitantContract.View = view

    @ActivityScope
    @Provides
    fun provideAddLiveWithPeopleInfoModel(model: AddLiveWithPeopleInfoModel): AddCohabitantContract.Model = model

}
