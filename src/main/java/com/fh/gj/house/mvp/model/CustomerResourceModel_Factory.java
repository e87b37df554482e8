/*
 * Creates CustomerResourceModel objects. get() runs the constructor with the repository manager,
 * then writes mApplication through CustomerResourceModel_MembersInjector. Each provider is asked
 * once per get(). create() only stores the providers, and newInstance() builds a model without
 * field injection.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerResourceModel_Factory implements Factory<CustomerResourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public CustomerResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerResourceModel get() {
    // The instance has to exist before its field can be written, so construction comes first.
    CustomerResourceModel instance = new CustomerResourceModel(repositoryManagerProvider.get());
    CustomerResourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerResourceModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mApplication is left for the caller to set.
   */
  public static CustomerResourceModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomerResourceModel(repositoryManager);
  }
}
