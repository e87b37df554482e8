/*
 * Dagger factory for BillDiscountsModel. Each get() builds a new model with a repository manager
 * from the first provider, then fills the model's Application field from the second provider, so
 * the two providers are read once per call in that order.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDiscountsModel_Factory implements Factory<BillDiscountsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public BillDiscountsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BillDiscountsModel get() {
        BillDiscountsModel instance = new BillDiscountsModel(repositoryManagerProvider.get());
        // Must follow the constructor because it writes into the new instance. It reuses the
        // static setter in BillDiscountsModel_MembersInjector.
        BillDiscountsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BillDiscountsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new BillDiscountsModel_Factory(repositoryManagerProvider, mApplicationProvider);
    }

    public static BillDiscountsModel newInstance(IRepositoryManager repositoryManager) {
        // Returns a model without its Application field set, leaving that to the caller.
        return new BillDiscountsModel(repositoryManager);
    }
}
