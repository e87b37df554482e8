/*
 * Sets the Application field on an existing AssetModel, either through injectMembers, which reads
 * the provider on each call, or through the static injectMApplication that AssetModel_Factory
 * calls after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetModel_MembersInjector implements MembersInjector<AssetModel> {
    private final Provider<Application> mApplicationProvider;

    public AssetModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssetModel> create(Provider<Application> mApplicationProvider) {
        return new AssetModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(AssetModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(AssetModel instance, Application mApplication) {
        // Writes the field directly, so it must not be private.
        instance.mApplication = mApplication;
    }
}
