/*
 * Builds fully wired HouseResourceDetailModel instances for the dependency graph. get() constructs
 * the model from the repository manager provider and then sets its Application field through the
 * members injector. Each call to get() therefore pulls from both providers. create() only wraps
 * the two providers. newInstance() calls just the constructor and leaves the Application field
 * null.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseResourceDetailModel_Factory implements Factory<HouseResourceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseResourceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseResourceDetailModel get() {
    HouseResourceDetailModel instance =
        new HouseResourceDetailModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because it writes into the instance that was just
    // built.
    HouseResourceDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseResourceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseResourceDetailModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static HouseResourceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new HouseResourceDetailModel(repositoryManager);
  }
}
