/*
 * Hands Dagger the my-submit View and Model under their contract interfaces, and each is cached
 * once per activity component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.MySubmitContract
import com.fh.gj.lease.mvp.model.MySubmitModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MySubmitModule时,将MySubmitContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class MySubmitModule(private val view: MySubmitContract.View) {

    @ActivityScope
    @Provides
    fun provideMySubmitView() = view

    /**
     * Re-exposes the injected MySubmitModel as the contract Model.
     */
    @ActivityScope
    @Provides
    fun provideMySubmitModel(model: MySubmitModel):MySubmitContract.Model = model
}
