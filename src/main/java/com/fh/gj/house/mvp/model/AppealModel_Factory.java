/*
 * Makes AppealModel objects by constructing each one with the repository manager from its
 * provider, then injecting the Application from the second provider via the members injector. get
 * always returns a new model, and newInstance gives one without the injected field.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealModel_Factory implements Factory<AppealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppealModel get() {
    AppealModel instance = new AppealModel(repositoryManagerProvider.get());
    // Runs only once the object is built, since it writes to that object; without this step
    // mApplication remains null.
    AppealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppealModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers for later; nothing is resolved here.
    return new AppealModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static AppealModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so mApplication is null on the returned model.
    return new AppealModel(repositoryManager);
  }
}
