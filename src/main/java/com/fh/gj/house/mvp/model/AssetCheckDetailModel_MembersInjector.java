/*
 * Fills the Application field of an already constructed AssetCheckDetailModel, either through
 * injectMembers, which asks the provider for a value on every call, or through the static
 * injectMApplication, which a factory can call right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCheckDetailModel_MembersInjector implements MembersInjector<AssetCheckDetailModel> {
    private final Provider<Application> mApplicationProvider;

    public AssetCheckDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssetCheckDetailModel> create(Provider<Application> mApplicationProvider) {
        return new AssetCheckDetailModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(AssetCheckDetailModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(AssetCheckDetailModel instance, Application mApplication) {
        // Writes the field directly, so mApplication must stay non-private and in this package.
        instance.mApplication = mApplication;
    }
}
