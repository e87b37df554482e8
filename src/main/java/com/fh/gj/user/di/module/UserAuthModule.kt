/*
 * Dagger module that hands back the view it was built with and binds UserAuthModel as the contract
 * Model, both activity-scoped.
 */
package com.fh.gj.user.di.module

import com.fh.gj.user.mvp.contract.UserAuthContract
import com.fh.gj.user.mvp.model.UserAuthModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class UserAuthModule(private val view: UserAuthContract.View) {
    @ActivityScope
    @Provides
    fun provideUserAuthView(): UserAuthContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUserAuthModel(model: UserAuthModel): UserAuthContract.Model {
        return model
    }
}
