/*
 * Creates AppealDetailModel objects using one provider for the repository manager passed to the
 * constructor and another for the Application. The members injector then sets the Application as a
 * field. Every get builds a new model, while newInstance stops after the constructor.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealDetailModel_Factory implements Factory<AppealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppealDetailModel get() {
    AppealDetailModel instance = new AppealDetailModel(repositoryManagerProvider.get());
    // The instance has to exist before its field can be written, which fixes this as the second
    // step; omitting it leaves mApplication null.
    AppealDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppealDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; no value is requested until get runs.
    return new AppealDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static AppealDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves mApplication unset, so callers must inject it themselves if it is needed.
    return new AppealDetailModel(repositoryManager);
  }
}
