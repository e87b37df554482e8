/*
 * Binds EmptyHouseListModel as the contract model through @Binds, so the concrete model's own
 * binding and scope decide each instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.EmptyHouseListContract;
import com.fh.gj.house.mvp.model.EmptyHouseListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EmptyHouseListModule {

    @Binds
    abstract EmptyHouseListContract.Model bindEmptyHouseListModel(EmptyHouseListModel model);

}
