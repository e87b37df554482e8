/*
 * Dagger factory that makes a new AssetModel on every get(). It pulls a repository manager for the
 * constructor, then pulls an Application and writes it into the model's field.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetModel_Factory implements Factory<AssetModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public AssetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AssetModel get() {
        AssetModel instance = new AssetModel(repositoryManagerProvider.get());
        // Done after construction because the field belongs to the instance. The shared static
        // setter keeps the assignment in one place.
        AssetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AssetModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new AssetModel_Factory(repositoryManagerProvider, mApplicationProvider);
    }

    public static AssetModel newInstance(IRepositoryManager repositoryManager) {
        // Performs no field injection, so mApplication is left null.
        return new AssetModel(repositoryManager);
    }
}
