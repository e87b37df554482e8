/*
 * Builds addHouseResourceTwoStepModel objects by constructing one with the repository manager and
 * then setting its Application field through addHouseResourceTwoStepModel_MembersInjector. Each
 * get() makes a new model and reads both providers again.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class addHouseResourceTwoStepModel_Factory implements Factory<addHouseResourceTwoStepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public addHouseResourceTwoStepModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public addHouseResourceTwoStepModel get() {
    addHouseResourceTwoStepModel instance =
        new addHouseResourceTwoStepModel(repositoryManagerProvider.get());
    // Field injection follows construction because mApplication is not a constructor argument;
    // without this step the field stays null.
    addHouseResourceTwoStepModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static addHouseResourceTwoStepModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new addHouseResourceTwoStepModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, so mApplication is left null.
   */
  public static addHouseResourceTwoStepModel newInstance(IRepositoryManager repositoryManager) {
    return new addHouseResourceTwoStepModel(repositoryManager);
  }
}
