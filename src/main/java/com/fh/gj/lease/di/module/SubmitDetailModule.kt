/*
 * Exposes the submit-detail View and Model to Dagger under their contract types, with one scoped
 * instance of each per activity component.
 */
package com.fh.gj.lease.di.module

import com.fh.gj.lease.mvp.contract.SubmitDetailContract
import com.fh.gj.lease.mvp.model.SubmitDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SubmitDetailModule时,将SubmitDetailContract.View的实现类传进来,这样就可以提供View的实现类的实例给Presenter
class SubmitDetailModule(private val view: SubmitDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideSubmitDetailView() = view

    /**
     * Requests for SubmitDetailContract.Model get the injected SubmitDetailModel.
     */
    @ActivityScope
    @Provides
    fun provideSubmitDetailModel(model: SubmitDetailModel):SubmitDetailContract.Model = model
}
