/*
 * Dagger module that holds the view passed to its constructor and hands it out as
 * RenterWithDayContract.View. It also binds the concrete RenterWithDayModel to the contract's
 * Model interface. Both bindings are ActivityScope, so each is created once per component of that
 * scope.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.fh.gj.lease.mvp.model.RenterWithDayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RenterWithDayModule {
    RenterWithDayContract.View view;

    /**
     * 构建RenterWithDayModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public RenterWithDayModule(RenterWithDayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RenterWithDayContract.View provideRenterWithDayView() {
        return view;
    }

    @ActivityScope
    @Provides
    RenterWithDayContract.Model provideRenterWithDayModel(RenterWithDayModel model) {
        return model;
    }
}
