/*
 * Dagger module that hands back the view it was built with and binds LoginModel as the contract
 * Model.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.LoginContract
import com.fh.gj.user.mvp.model.LoginModel
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {
    @Provides
    fun provideLoginActivityView(): LoginContract.View = view

    /**
     * Unscoped, so Dagger calls this again for each place that requests the Model.
     */
    @Provides
    fun provideLoginActivityModel(model: LoginModel): LoginContract.Model = model
}
