/*
 * Builds AddCustomerModel for Dagger in two steps. It first constructs the model with a repository
 * manager from one provider, then sets the Application field from a second provider through the
 * members injector's static setter. Each get call builds a new model, and this class keeps none.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerModel_Factory implements Factory<AddCustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCustomerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCustomerModel get() {
    AddCustomerModel instance = new AddCustomerModel(repositoryManagerProvider.get());
    // Must come after construction because it writes to the new instance; leaving it out leaves
    // mApplication null.
    AddCustomerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddCustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCustomerModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Sets only the constructor argument; mApplication stays null unless injectMApplication is
   * called afterward.
   */
  public static AddCustomerModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCustomerModel(repositoryManager);
  }
}
