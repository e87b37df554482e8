/*
 * Creates HouseListModel instances: get constructs the model with the repository manager, then has
 * the members injector set its Application field, so every call returns a new, fully set object.
 * create stores the two providers in a factory; newInstance runs the constructor alone and leaves
 * the Application null.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListModel_Factory implements Factory<HouseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseListModel get() {
    HouseListModel instance = new HouseListModel(repositoryManagerProvider.get());
    // Comes after construction because it writes into the instance built on the line above.
    HouseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static HouseListModel newInstance(IRepositoryManager iRepositoryManager) {
    return new HouseListModel(iRepositoryManager);
  }
}
