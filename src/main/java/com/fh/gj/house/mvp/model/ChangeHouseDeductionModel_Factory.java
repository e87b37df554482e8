/*
 * Dagger factory that turns a repository manager and an Application into a ready
 * ChangeHouseDeductionModel. get() calls the constructor with the manager, then sets the
 * Application field, querying both providers on each call, so every call returns a new instance.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeHouseDeductionModel_Factory implements Factory<ChangeHouseDeductionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public ChangeHouseDeductionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChangeHouseDeductionModel get() {
        ChangeHouseDeductionModel instance = new ChangeHouseDeductionModel(repositoryManagerProvider.get());
        // Has to run after construction because it writes into the built model. The static setter
        // is shared with ChangeHouseDeductionModel_MembersInjector.
        ChangeHouseDeductionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChangeHouseDeductionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new ChangeHouseDeductionModel_Factory(repositoryManagerProvider, mApplicationProvider);
    }

    public static ChangeHouseDeductionModel newInstance(IRepositoryManager repositoryManager) {
        // Returns the model with mApplication still null.
        return new ChangeHouseDeductionModel(repositoryManager);
    }
}
