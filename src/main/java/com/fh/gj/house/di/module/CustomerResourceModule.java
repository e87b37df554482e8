/*
 * Dagger module that hands the view supplied at construction, and a concrete CustomerResourceModel
 * typed as the contract model, to the customer resource graph. Both bindings carry @ActivityScope,
 * so a component of that scope reuses each result.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.house.mvp.model.CustomerResourceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CustomerResourceModule {
    /**
     * Package-private and not null-checked here, so a null view makes the view factory throw
     * NullPointerException on its first request.
     */
    CustomerResourceContract.View view;

    /**
     * 构建CustomerResourceModule时将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public CustomerResourceModule(CustomerResourceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerResourceContract.View provideCustomerResourceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CustomerResourceContract.Model provideCustomerResourceModel(CustomerResourceModel model) {
        return model;
    }
}
