/*
 * Builds AddRenterModel objects in a fixed sequence. It constructs with the repository manager
 * from one provider, then assigns the Application from the other through the members injector's
 * static method. This class caches nothing, so every get yields a distinct model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRenterModel_Factory implements Factory<AddRenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddRenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddRenterModel get() {
    AddRenterModel instance = new AddRenterModel(repositoryManagerProvider.get());
    // Follows construction because the target field belongs to the new instance; without it the
    // model's mApplication stays null.
    AddRenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddRenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers without calling them; the first get is the first point at which either
    // is used.
    return new AddRenterModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static AddRenterModel newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model has no Application until one is assigned.
    return new AddRenterModel(repositoryManager);
  }
}
