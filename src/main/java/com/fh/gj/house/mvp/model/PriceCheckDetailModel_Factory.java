/*
 * Supplies PriceCheckDetailModel instances for Dagger. get builds the model from the repository
 * manager provider, then sets its Application field through
 * PriceCheckDetailModel_MembersInjector.injectMApplication. Both providers are kept from
 * construction and queried again on every get call, so each call creates a separate model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCheckDetailModel_Factory implements Factory<PriceCheckDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PriceCheckDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PriceCheckDetailModel get() {
    // The model exists only after this call, and its Application field is empty until the injector
    // call that follows; callers of newInstance alone get a model without it.
    PriceCheckDetailModel instance = newInstance(repositoryManagerProvider.get());
    PriceCheckDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PriceCheckDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PriceCheckDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PriceCheckDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PriceCheckDetailModel(repositoryManager);
  }
}
