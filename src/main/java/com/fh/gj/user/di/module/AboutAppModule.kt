/*
 * Dagger module that hands back the view it was built with and binds AboutAppModel as the contract
 * Model, both activity-scoped.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.AboutAppContract
import com.fh.gj.user.mvp.model.AboutAppModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AboutAppModule(private val view: AboutAppContract.View) {
    @ActivityScope
    @Provides
    fun provideAboutAppView(): AboutAppContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAboutAppModel(model: AboutAppModel): AboutAppContract.Model {
        return model
    }
}
