/*
 * Supplies the map page user view passed at construction, and a MapPageUserModel typed as the
 * contract model. Both are marked @ActivityScope for reuse per scoped component.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MapPageUserContract
import com.fh.gj.house.mvp.model.MapPageUserModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MapPageUserModule(private val view: MapPageUserContract.View) {
    @ActivityScope
    @Provides
    fun provideMapPageUserView(): MapPageUserContract.View = view

    @ActivityScope
    @Provides
    fun provideMapPageUserModel(model: MapPageUserModel): MapPageUserContract.Model = model
}
