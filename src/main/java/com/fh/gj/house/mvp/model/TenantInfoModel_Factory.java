/*
 * Supplies TenantInfoModel objects to Dagger: each get constructs the model with a repository
 * manager, then sets its Application field through TenantInfoModel_MembersInjector, reading both
 * providers afresh every time.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TenantInfoModel_Factory implements Factory<TenantInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TenantInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TenantInfoModel get() {
    // Construction comes first because the injector writes into the existing instance.
    TenantInfoModel instance = new TenantInfoModel(repositoryManagerProvider.get());
    TenantInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TenantInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TenantInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a model without the Application field set; get is the path that fills it.
   */
  public static TenantInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new TenantInfoModel(repositoryManager);
  }
}
