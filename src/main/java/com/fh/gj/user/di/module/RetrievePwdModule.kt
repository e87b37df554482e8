/*
 * Dagger module that hands back the view it was built with and binds RetrievePwdModel as the
 * contract Model.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.RetrievePwdContract
import com.fh.gj.user.mvp.model.RetrievePwdModel
import dagger.Module
import dagger.Provides

@Module
class RetrievePwdModule(private val view: RetrievePwdContract.View) {
    @Provides
    fun provideRetrievePwdActivityView(): RetrievePwdContract.View = view

    /**
     * Unscoped, so Dagger calls this again for each place that requests the Model.
     */
    @Provides
    fun provideRetrievePwdActivityModel(model: RetrievePwdModel): RetrievePwdContract.Model = model
}
