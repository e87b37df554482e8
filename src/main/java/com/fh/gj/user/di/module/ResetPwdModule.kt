/*
 * Dagger module that hands back the view it was built with and binds ResetPwdModel as the contract
 * Model.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.ResetPwdContract
import com.fh.gj.user.mvp.model.ResetPwdModel
import dagger.Module
import dagger.Provides

@Module
class ResetPwdModule(private val view: ResetPwdContract.View) {

    @Provides
    fun provideResetPwdActivityView(): ResetPwdContract.View {
        return view
    }

    /**
     * Unscoped, so Dagger calls this again for each place that requests the Model, unlike the
     * scoped modules.
     */
    @Provides
    fun provideResetPwdActivityModel(model: ResetPwdModel): ResetPwdContract.Model {
        return model
    }
}
