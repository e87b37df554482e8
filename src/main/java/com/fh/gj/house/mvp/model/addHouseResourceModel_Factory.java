/*
 * Builds addHouseResourceModel objects: the constructor gets the repository manager, then
 * addHouseResourceModel_MembersInjector sets the Application field. Each get() creates a new model
 * and asks both providers again, so no instance is shared through this class.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class addHouseResourceModel_Factory implements Factory<addHouseResourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public addHouseResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public addHouseResourceModel get() {
    addHouseResourceModel instance = new addHouseResourceModel(repositoryManagerProvider.get());
    // Must come after construction; skipping it would leave mApplication null.
    addHouseResourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static addHouseResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new addHouseResourceModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * A constructor-only path; the model returned here has no Application set.
   */
  public static addHouseResourceModel newInstance(IRepositoryManager repositoryManager) {
    return new addHouseResourceModel(repositoryManager);
  }
}
