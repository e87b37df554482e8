/*
 * Binds WaitReceiveModel as the WaitReceiveContract.Model implementation, so Dagger supplies it
 * wherever the interface is injected.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.WaitReceiveContract;
import com.fh.gj.house.mvp.model.WaitReceiveModel;

import dagger.Binds;

@dagger.Module
public abstract class WaitReceiveModule {

    @Binds
    abstract WaitReceiveContract.Model bindWaitReceiveModel(WaitReceiveModel model);


}
