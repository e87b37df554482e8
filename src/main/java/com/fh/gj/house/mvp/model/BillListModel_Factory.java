/*
 * Dagger factory for BillListModel. It constructs the model with a repository manager, then sets
 * its Application field, reading both providers anew on every get(), so each call gives a separate
 * instance.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 账单列表
 */
public final class BillListModel_Factory implements Factory<BillListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public BillListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    @Override
    public BillListModel get() {
        BillListModel instance = new BillListModel(repositoryManagerProvider.get());
        // Runs after construction, through the static setter in BillListModel_MembersInjector,
        // because the field exists only on a built instance.
        BillListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BillListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new BillListModel_Factory(repositoryManagerProvider, mApplicationProvider);
    }

    public static BillListModel newInstance(IRepositoryManager repositoryManager) {
        // Leaves mApplication null, since only get() performs field injection.
        return new BillListModel(repositoryManager);
    }
}
