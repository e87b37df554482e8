/*
 * Provides AddRenterContract's View from the constructor argument and maps its Model to a
 * Dagger-built AddRenterModel, each once per activity-scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.model.AddRenterModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AddRenterModule (private val view: AddRenterContract.View) {
    @ActivityScope
    @Provides
    fun provideAddRenterView(): AddRenterContract.View = view

    @ActivityScope
    @Provides
    fun provideAddRenterModel(model: AddRenterModel): AddRenterContract.Model = model

}
