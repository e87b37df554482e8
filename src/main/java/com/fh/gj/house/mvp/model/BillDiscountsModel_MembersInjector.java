/*
 * Assigns the Application field of an existing BillDiscountsModel. injectMembers asks the provider
 * for a value on each call, and BillDiscountsModel_Factory invokes the static injectMApplication
 * after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDiscountsModel_MembersInjector implements MembersInjector<BillDiscountsModel> {
    private final Provider<Application> mApplicationProvider;

    public BillDiscountsModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BillDiscountsModel> create(Provider<Application> mApplicationProvider) {
        return new BillDiscountsModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(BillDiscountsModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(BillDiscountsModel instance, Application mApplication) {
        // Direct assignment, so mApplication must be visible within this package.
        instance.mApplication = mApplication;
    }
}
