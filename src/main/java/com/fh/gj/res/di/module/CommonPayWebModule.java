/*
 * Dagger module that binds CommonPayWebModel as the implementation supplied wherever
 * CommonPayWebContract.Model is injected.
 */
package com.fh.gj.res.di.module;

import com.fh.gj.res.mvp.contract.CommonPayWebContract;
import com.fh.gj.res.mvp.model.CommonPayWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonPayWebModule {

    @Binds
    abstract CommonPayWebContract.Model bindCommonPayWebModel(CommonPayWebModel model);

}
