/*
 * Binds WaitPayListModel as the WaitPayListContract.Model implementation, so Dagger supplies it
 * wherever the interface is injected.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.fh.gj.house.mvp.model.WaitPayListModel;

import dagger.Binds;

@dagger.Module
public abstract class WaitPayListModule {

    @Binds
    abstract WaitPayListContract.Model bindWaitPayListModel(WaitPayListModel model);


}
