/*
 * Maps AssetCheckDetailContract.Model onto AssetCheckDetailModel, so requests for the contract
 * interface receive that implementation.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.fh.gj.house.mvp.model.AssetCheckDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssetCheckDetailModule {

    @Binds
    abstract AssetCheckDetailContract.Model bindAssetCheckDetailModel(AssetCheckDetailModel model);
}
