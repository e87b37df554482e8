/*
 * Produces GeneralizeEntryModel instances: get constructs one with the repository manager from its
 * provider, then sets the Application field through the members injector, yielding a new fully
 * injected object on every call. create bundles the two providers into a factory; newInstance only
 * runs the constructor, so its result has no Application until something injects one.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralizeEntryModel_Factory implements Factory<GeneralizeEntryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralizeEntryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GeneralizeEntryModel get() {
    GeneralizeEntryModel instance =
        new GeneralizeEntryModel(repositoryManagerProvider.get());
    // Fetches the Application only after the model exists, because the injector writes into that
    // instance.
    GeneralizeEntryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GeneralizeEntryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GeneralizeEntryModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static GeneralizeEntryModel newInstance(IRepositoryManager repositoryManager) {
    return new GeneralizeEntryModel(repositoryManager);
  }
}
