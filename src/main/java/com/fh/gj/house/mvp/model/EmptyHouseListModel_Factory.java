/*
 * Builds EmptyHouseListModel objects. get() runs the constructor with the repository manager, then
 * sets mApplication through EmptyHouseListModel_MembersInjector, asking each provider once per
 * call. create() only wraps the two providers, and newInstance() constructs without field
 * injection.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyHouseListModel_Factory implements Factory<EmptyHouseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public EmptyHouseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmptyHouseListModel get() {
    // Construction must come before injection, because the setter writes into the new instance.
    EmptyHouseListModel instance = new EmptyHouseListModel(repositoryManagerProvider.get());
    EmptyHouseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmptyHouseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EmptyHouseListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so mApplication stays unset unless the caller assigns it.
   */
  public static EmptyHouseListModel newInstance(IRepositoryManager repositoryManager) {
    return new EmptyHouseListModel(repositoryManager);
  }
}
