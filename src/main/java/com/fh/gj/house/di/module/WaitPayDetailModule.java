/*
 * Binds WaitPayDetailModel as the WaitPayDetailContract.Model implementation, so Dagger supplies
 * it wherever the interface is injected.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.fh.gj.house.mvp.model.WaitPayDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class WaitPayDetailModule {

    @Binds
    abstract WaitPayDetailContract.Model bindWaitPayDetailModel(WaitPayDetailModel model);


}
