/*
 * Writes an Application into the field of an existing ChangeHouseDeductionModel. injectMembers
 * pulls a value from the provider on each call, while ChangeHouseDeductionModel_Factory calls the
 * static injectMApplication directly once the model is built.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHouseDeductionModel_MembersInjector implements MembersInjector<ChangeHouseDeductionModel> {
    private final Provider<Application> mApplicationProvider;

    public ChangeHouseDeductionModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChangeHouseDeductionModel> create(Provider<Application> mApplicationProvider) {
        return new ChangeHouseDeductionModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(ChangeHouseDeductionModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(ChangeHouseDeductionModel instance, Application mApplication) {
        // Direct field write, so the field must be non-private and the model must be in this
        // package.
        instance.mApplication = mApplication;
    }
}
