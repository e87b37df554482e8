/*
 * Maps AddHouseBasicInfoContract.Model onto AddHouseBasicInfoModel, so requests for the contract
 * interface receive that implementation.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;
import com.fh.gj.house.mvp.model.AddHouseBasicInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddHouseBasicInfoModule {

    @Binds
    abstract AddHouseBasicInfoContract.Model bindAddHouseBasicInfoModel(AddHouseBasicInfoModel model);
}
