/*
 * Supplies the map add house view passed at construction, and a MapAddHouseModel typed as the
 * contract model. Both are under @ActivityScope within a scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.model.MapAddHouseModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MapAddHouseModule(private val view: MapAddHouseContract.View) {
    @ActivityScope
    @Provides
    fun provideMapAddHouseView(): MapAddHouseContract.View = view

    @ActivityScope
    @Provides
    fun provideMapAddHouseModel(model: MapAddHouseModel): MapAddHouseContract.Model = model
}
