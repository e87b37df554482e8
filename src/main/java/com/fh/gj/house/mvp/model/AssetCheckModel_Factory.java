/*
 * Dagger factory that builds an AssetCheckModel and then sets its Application field. get() queries
 * both providers each time, so every call yields a new, fully injected model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCheckModel_Factory implements Factory<AssetCheckModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public AssetCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AssetCheckModel get() {
        AssetCheckModel instance = new AssetCheckModel(repositoryManagerProvider.get());
        // Runs after the constructor because the field can only be set on an existing instance. It
        // reuses the members injector's static setter, so the assignment lives in one place.
        AssetCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());

        return instance;
    }

    public static AssetCheckModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new AssetCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
    }

    public static AssetCheckModel newInstance(IRepositoryManager repositoryManager) {
        // Skips field injection, so mApplication stays null here until the caller injects it.
        return new AssetCheckModel(repositoryManager);
    }
}
