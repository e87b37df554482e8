/*
 * Tells Dagger to satisfy CompileHouseInfoContract.Model with an injected CompileHouseInfoModel,
 * without any provider method body.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;
import com.fh.gj.house.mvp.model.CompileHouseInfoModel;

import dagger.Binds;

@dagger.Module
public abstract class CompileHouseInfoModule {

    @Binds
    abstract CompileHouseInfoContract.Model bindCompileHouseInfoModel(CompileHouseInfoModel model);
}
