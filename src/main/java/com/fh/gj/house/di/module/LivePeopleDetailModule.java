/*
 * Lets Dagger hand an injected LivePeopleDetailModel to anything asking for
 * LivePeopleDetailContract.Model, through a binding alone.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.fh.gj.house.mvp.model.LivePeopleDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LivePeopleDetailModule {

    @Binds
    abstract LivePeopleDetailContract.Model bindLivePeopleDetailActivityModel(LivePeopleDetailModel model);

}
