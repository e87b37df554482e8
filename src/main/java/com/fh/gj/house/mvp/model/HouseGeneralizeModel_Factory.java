/*
 * Builds HouseGeneralizeModel objects from two providers. get constructs the model with the
 * repository manager and then sets its Application field through the members injector, so each
 * call gives back a new, fully injected instance. create holds onto the providers only;
 * newInstance runs the constructor alone and leaves the Application field unset.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseGeneralizeModel_Factory implements Factory<HouseGeneralizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseGeneralizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseGeneralizeModel get() {
    HouseGeneralizeModel instance =
        new HouseGeneralizeModel(repositoryManagerProvider.get());
    // Must follow construction, since the injector writes the field of this particular instance.
    HouseGeneralizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseGeneralizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseGeneralizeModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static HouseGeneralizeModel newInstance(IRepositoryManager repositoryManager) {
    return new HouseGeneralizeModel(repositoryManager);
  }
}
