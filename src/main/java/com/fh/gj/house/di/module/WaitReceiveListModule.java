/*
 * Binds WaitReceiveListModel as the WaitReceiveListContract.Model implementation, so Dagger
 * supplies it wherever that interface is injected.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.fh.gj.house.mvp.model.WaitReceiveListModel;

import dagger.Binds;

@dagger.Module
public abstract class WaitReceiveListModule {

    @Binds
    abstract WaitReceiveListContract.Model bindWaitReceiveListModel(WaitReceiveListModel model);


}
