/*
 * Maps requests for the exchange detail contract model to ExchangeDetailModel via @Binds, adding
 * no scope of its own.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ExchangeDetailContract;
import com.fh.gj.house.mvp.model.ExchangeDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ExchangeDetailModule {

    @Binds
    abstract ExchangeDetailContract.Model bindExchangeDetailModel(ExchangeDetailModel model);

}
