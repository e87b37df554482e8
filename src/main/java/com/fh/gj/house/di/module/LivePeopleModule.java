/*
 * Supplies, under ActivityScope, the constructor's view and Dagger's LivePeopleModel as the
 * LivePeople contract's View and Model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.house.mvp.model.LivePeopleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LivePeopleModule {

    LivePeopleContract.View view;

    public LivePeopleModule(LivePeopleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LivePeopleContract.View provideLivePeopleView() {
        // If the constructor got null, the generated factory's null check throws on this result.
        return view;
    }

    @ActivityScope
    @Provides
    LivePeopleContract.Model provideLivePeopleModel(LivePeopleModel model) {
        return model;
    }

}
