/*
 * Creates PriceCheckModel instances for Dagger. get first calls the constructor with a value from
 * the repository manager provider, then writes the Application field through
 * PriceCheckModel_MembersInjector. Both providers are asked anew on every get, so each call yields
 * a new model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCheckModel_Factory implements Factory<PriceCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PriceCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PriceCheckModel get() {
    // Must run before the field injection below, which needs an existing instance; newInstance by
    // itself leaves mApplication unset.
    PriceCheckModel instance = newInstance(repositoryManagerProvider.get());
    PriceCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PriceCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PriceCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PriceCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new PriceCheckModel(repositoryManager);
  }
}
