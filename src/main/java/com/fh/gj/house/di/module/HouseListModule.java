/*
 * Makes Dagger inject HouseListModel for every HouseListContract.Model request, with no provider
 * method.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.house.mvp.model.HouseListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HouseListModule {

    @Binds
    abstract HouseListContract.Model bindHouseListModel(HouseListModel model);

}
