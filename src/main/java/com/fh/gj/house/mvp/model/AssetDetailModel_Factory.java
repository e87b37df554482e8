/*
 * Dagger factory for AssetDetailModel. get() constructs the model with the repository manager,
 * then sets its Application field, asking both providers each time, so each call returns a new
 * instance.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailModel_Factory implements Factory<AssetDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public AssetDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AssetDetailModel get() {
        AssetDetailModel instance = new AssetDetailModel(repositoryManagerProvider.get());
        // Field injection must follow construction. It calls the members injector's static setter
        // rather than assigning the field here.
        AssetDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AssetDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new AssetDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
    }

    public static AssetDetailModel newInstance(IRepositoryManager repositoryManager) {
        // Bypasses field injection, so the model's mApplication remains null unless it is injected
        // later.
        return new AssetDetailModel(repositoryManager);
    }
}
