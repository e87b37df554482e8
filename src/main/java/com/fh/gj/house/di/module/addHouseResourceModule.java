/*
 * Dagger module that binds addHouseResourceModel to addHouseResourceContract.Model, so injecting
 * the interface yields that model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.fh.gj.house.mvp.model.addHouseResourceModel;

import dagger.Binds;

@dagger.Module
public abstract class addHouseResourceModule {
    @Binds
    abstract addHouseResourceContract.Model bindaddHouseResourceModel(addHouseResourceModel model);


}
