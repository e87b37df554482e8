/*
 * Sets the Application field on a BillListModel that already exists. injectMembers gets a new
 * value from the provider on each call, and BillListModel_Factory calls the static
 * injectMApplication after the constructor.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillListModel_MembersInjector implements MembersInjector<BillListModel> {
    private final Provider<Application> mApplicationProvider;

    public BillListModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BillListModel> create(Provider<Application> mApplicationProvider) {
        return new BillListModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(BillListModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(BillListModel instance, Application mApplication) {
        // Writes the field directly, so the field needs package or wider access.
        instance.mApplication = mApplication;
    }
}
