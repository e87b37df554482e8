/*
 * Builds PriceChangeModel instances for Dagger in two steps. The constructor receives an
 * IRepositoryManager, then PriceChangeModel_MembersInjector.injectMApplication fills the
 * Application field. Both providers are stored at creation and asked on every get call, so each
 * call constructs a new model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceChangeModel_Factory implements Factory<PriceChangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PriceChangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PriceChangeModel get() {
    // Construction has to come first because the field can only be set on an existing instance;
    // until the next statement runs, mApplication is still unset.
    PriceChangeModel instance = newInstance(repositoryManagerProvider.get());
    PriceChangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PriceChangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PriceChangeModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PriceChangeModel newInstance(IRepositoryManager repositoryManager) {
    return new PriceChangeModel(repositoryManager);
  }
}
