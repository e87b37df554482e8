/*
 * Lets Dagger satisfy each HouseResourceDetailContract.Model request with an injected
 * HouseResourceDetailModel, by binding alone with no provider method.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.house.mvp.model.HouseResourceDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HouseResourceDetailModule {

    @Binds
    abstract HouseResourceDetailContract.Model bindHouseResourceDetailModel(HouseResourceDetailModel model);

}
