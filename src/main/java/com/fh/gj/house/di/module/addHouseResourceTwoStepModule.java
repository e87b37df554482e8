/*
 * Dagger module that binds addHouseResourceTwoStepModel to addHouseResourceTwoStepContract.Model,
 * so injecting the interface yields that model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.fh.gj.house.mvp.model.addHouseResourceTwoStepModel;

import dagger.Binds;

@dagger.Module
public abstract class addHouseResourceTwoStepModule {
    @Binds
    abstract addHouseResourceTwoStepContract.Model bindaddHouseResourceTwoStepModel(addHouseResourceTwoStepModel model);


}
