/*
 * Dagger module that hands back the view it was built with and binds ChangePwdModel as the
 * contract Model.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.ChangePwdContract
import com.fh.gj.user.mvp.model.ChangePwdModel
import dagger.Module
import dagger.Provides

@Module
class ChangePwdModule(private val view: ChangePwdContract.View) {
    @Provides
    fun provideChangePwdActivityView(): ChangePwdContract.View = view

    /**
     * Unscoped, so Dagger calls this again for each place that requests the Model.
     */
    @Provides
    fun provideChangePwdActivityModel(model: ChangePwdModel): ChangePwdContract.Model = model
}
