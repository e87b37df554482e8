/*
 * Sets the Application field of an existing AssetCheckModel. injectMembers reads the provider anew
 * on each call, while the static injectMApplication is also called by AssetCheckModel_Factory
 * after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetCheckModel_MembersInjector implements MembersInjector<AssetCheckModel> {
    private final Provider<Application> mApplicationProvider;

    public AssetCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssetCheckModel> create(Provider<Application> mApplicationProvider) {
        return new AssetCheckModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(AssetCheckModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(AssetCheckModel instance, Application mApplication) {
        // Direct field write, which needs mApplication to be non-private.
        instance.mApplication = mApplication;
    }
}
