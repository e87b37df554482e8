/*
 * Binds the customer-detail view and model contracts for an activity-scoped component. It returns
 * the view handed to its constructor, and passes through whatever concrete model injection
 * supplies.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.mvp.model.CustomerDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CustomerDetailModule {
    /**
     * Set only by the constructor and returned unchanged, so a null passed in surfaces in the view
     * factory's null check.
     */
    CustomerDetailContract.View view;

    public CustomerDetailModule(CustomerDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerDetailContract.View provideCustomerDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerDetailContract.Model provideCustomerDetailModel(CustomerDetailModel model) {
        return model;
    }


}
