/*
 * Tells Dagger to satisfy AddCustomerContract.Model with whatever binding yields an
 * AddCustomerModel.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddCustomerContract;
import com.fh.gj.house.mvp.model.AddCustomerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCustomerModule {

    @Binds
    abstract AddCustomerContract.Model bindAddCustomerModel(AddCustomerModel model);
}
