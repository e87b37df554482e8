/*
 * Produces AddLiveWithPeopleInfoModel objects for Dagger from a repository-manager provider and an
 * Application provider. get constructs the model with the manager, then uses the members injector
 * to write the Application onto it. Each call returns a new object, and newInstance builds one
 * without the field step.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLiveWithPeopleInfoModel_Factory
    implements Factory<AddLiveWithPeopleInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddLiveWithPeopleInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddLiveWithPeopleInfoModel get() {
    AddLiveWithPeopleInfoModel instance =
        new AddLiveWithPeopleInfoModel(repositoryManagerProvider.get());
    // Has to run after the constructor, since it assigns to the object just created; skipping it
    // leaves mApplication null.
    AddLiveWithPeopleInfoModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static AddLiveWithPeopleInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the two providers; neither is read until get is called.
    return new AddLiveWithPeopleInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static AddLiveWithPeopleInfoModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model with the constructor alone, so mApplication is null until
    // injectMApplication is applied.
    return new AddLiveWithPeopleInfoModel(repositoryManager);
  }
}
