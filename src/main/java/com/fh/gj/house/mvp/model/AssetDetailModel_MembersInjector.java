/*
 * Injects the Application field into an AssetDetailModel that already exists. injectMembers
 * fetches a value from the provider on every call, and AssetDetailModel_Factory uses the static
 * injectMApplication right after the constructor.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailModel_MembersInjector implements MembersInjector<AssetDetailModel> {
    private final Provider<Application> mApplicationProvider;

    public AssetDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AssetDetailModel> create(Provider<Application> mApplicationProvider) {
        return new AssetDetailModel_MembersInjector(mApplicationProvider);
    }

    @Override
    public void injectMembers(AssetDetailModel instance) {
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMApplication(AssetDetailModel instance, Application mApplication) {
        // Plain field assignment, so the field cannot be private in AssetDetailModel.
        instance.mApplication = mApplication;
    }
}
