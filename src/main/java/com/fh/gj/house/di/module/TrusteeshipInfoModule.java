/*
 * Dagger module that hands out TrusteeshipInfoModel wherever TrusteeshipInfoContract.Model is
 * requested, with no extra construction code.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.fh.gj.house.mvp.model.TrusteeshipInfoModel;

import dagger.Binds;

@dagger.Module
public abstract class TrusteeshipInfoModule {

    @Binds
    abstract TrusteeshipInfoContract.Model bindTrusteeshipInfoModel(TrusteeshipInfoModel model);


}
