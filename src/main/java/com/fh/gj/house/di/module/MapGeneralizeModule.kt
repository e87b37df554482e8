/*
 * Supplies the map generalize view given to the constructor, and a MapGeneralizeModel exposed as
 * the contract model. Each binding carries @ActivityScope, so a scoped component reuses it.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MapGeneralizeContract
import com.fh.gj.house.mvp.model.MapGeneralizeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MapGeneralizeModule(private val view: MapGeneralizeContract.View) {
    @ActivityScope
    @Provides
    fun provideMapGeneralizeView(): MapGeneralizeContract.View = view

    @ActivityScope
    @Provides
    fun provideMapGeneralizeModel(model: MapGeneralizeModel): MapGeneralizeContract.Model = model
}
