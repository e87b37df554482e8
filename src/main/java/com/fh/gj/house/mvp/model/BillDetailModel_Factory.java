/*
 * Dagger factory that creates a BillDetailModel from a repository manager. No fields are injected
 * afterwards, so get() is just the constructor call with a fresh value from the provider.
 */
package com.fh.gj.house.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailModel_Factory implements Factory<BillDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BillDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BillDetailModel get() {
        return new BillDetailModel(repositoryManagerProvider.get());
    }

    public static BillDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BillDetailModel_Factory(repositoryManagerProvider);
    }

    public static BillDetailModel newInstance(IRepositoryManager repositoryManager) {
        // Gives the same result as get() but uses a manager the caller already holds, since this
        // factory injects no fields.
        return new BillDetailModel(repositoryManager);
    }
}
