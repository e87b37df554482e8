/*
 * Dagger module for the more-certificate-info screen: it keeps the view passed to its constructor
 * and supplies it, together with MoreCertificateInfoModel bound to the contract's model type, once
 * per activity scope.
 */
package com.fh.gj.house.di.module

import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract
import com.fh.gj.house.mvp.model.MoreCertificateInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MoreCertificateInfoModule(private val view: MoreCertificateInfoContract.View) {
    @ActivityScope
    @Provides
    fun provideMoreCertificateInfoView(): MoreCertificateInfoContract.View = view

    @ActivityScope
    @Provides
    fun provideMoreCertificateInfoModel(model: MoreCertificateInfoModel): MoreCertificateInfoContract.Model = model

}
