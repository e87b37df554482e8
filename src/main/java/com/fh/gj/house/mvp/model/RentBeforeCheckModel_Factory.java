/*
 * Provides RentBeforeCheckModel instances for Dagger. get calls the constructor with the
 * repository manager provider's value, then fills the Application field through
 * RentBeforeCheckModel_MembersInjector.injectMApplication. Both providers are queried again on
 * every get, so each call returns a newly built model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentBeforeCheckModel_Factory implements Factory<RentBeforeCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RentBeforeCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RentBeforeCheckModel get() {
    // Construction comes before injection because the field belongs to the instance; newInstance
    // alone returns a model whose Application is still unset.
    RentBeforeCheckModel instance = newInstance(repositoryManagerProvider.get());
    RentBeforeCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RentBeforeCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RentBeforeCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static RentBeforeCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new RentBeforeCheckModel(repositoryManager);
  }
}
