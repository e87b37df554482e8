/*
 * Builds IntelligentDeviceModel instances in two steps. get() first calls the constructor with the
 * repository manager from its provider, then sets the Application field through
 * IntelligentDeviceModel_MembersInjector. create() stores the two providers in a new factory.
 * newInstance() runs the constructor alone, so the Application field stays unset.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntelligentDeviceModel_Factory implements Factory<IntelligentDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public IntelligentDeviceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntelligentDeviceModel get() {
    IntelligentDeviceModel instance = new IntelligentDeviceModel(repositoryManagerProvider.get());
    // This step must come after the constructor, since it assigns a field on the new instance.
    IntelligentDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IntelligentDeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new IntelligentDeviceModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static IntelligentDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new IntelligentDeviceModel(repositoryManager);
  }
}
