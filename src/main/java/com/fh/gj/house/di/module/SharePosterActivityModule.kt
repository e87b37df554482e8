/*
 * Dagger module for the share poster activity that returns the view given at construction and
 * binds SharePosterActivityModel to its contract model, both activity-scoped.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.SharePosterActivityContract
import com.fh.gj.house.mvp.model.SharePosterActivityModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SharePosterActivityModule(private val view: SharePosterActivityContract.View) {
    @ActivityScope
    @Provides
    fun provideSharePosterActivityView(): SharePosterActivityContract.View = view

    @ActivityScope
    @Provides
    fun provideSharePosterActivityModel(model: SharePosterActivityModel): SharePosterActivityContract.Model = model

}
