/*
 * Supplies the map import house view held from construction, and a MapImportHouseModel returned as
 * the contract model. Both are under @ActivityScope for reuse within a scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MapImportHouseContract
import com.fh.gj.house.mvp.model.MapImportHouseModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MapImportHouseModule(private val view: MapImportHouseContract.View) {
    @ActivityScope
    @Provides
    fun provideMapImportHouseView(): MapImportHouseContract.View = view

    @ActivityScope
    @Provides
    fun provideMapImportHouseModel(model: MapImportHouseModel): MapImportHouseContract.Model = model
}
