/*
 * Dagger module that returns the MainContract.View given to its constructor and supplies an
 * injected MainModel wherever MainContract.Model is required.
 */
package com.fh.gj.di.module

import com.fh.gj.mvp.contract.MainContract
import com.fh.gj.mvp.model.MainModel
import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {

    @Provides
    fun provideMainView(): MainContract.View {
        return view
    }

    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }
}
