/*
 * Builds AssetCheckDetailModel for Dagger. It constructs the model with the repository manager
 * from its provider, then injects the Application from a second provider through the members
 * injector's static setter. No instance is kept, so each get returns a new model, and newInstance
 * performs only the constructor step.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCheckDetailModel_Factory implements Factory<AssetCheckDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AssetCheckDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssetCheckDetailModel get() {
    AssetCheckDetailModel instance = new AssetCheckDetailModel(repositoryManagerProvider.get());
    // Has to follow construction because it writes to that instance; dropping it leaves the
    // model's mApplication null.
    AssetCheckDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssetCheckDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; they are not called until get.
    return new AssetCheckDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static AssetCheckDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Produces a model with mApplication still null; it must be injected separately if it is
    // needed.
    return new AssetCheckDetailModel(repositoryManager);
  }
}
