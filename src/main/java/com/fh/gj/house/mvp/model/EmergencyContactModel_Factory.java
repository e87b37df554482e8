/*
 * Creates EmergencyContactModel objects. get() constructs the model with the repository manager,
 * then writes mApplication via EmergencyContactModel_MembersInjector. Each provider is queried
 * once per get(). create() only keeps the providers, and newInstance() builds without field
 * injection.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyContactModel_Factory implements Factory<EmergencyContactModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public EmergencyContactModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmergencyContactModel get() {
    // The model is constructed before field injection, because the setter writes into this
    // instance.
    EmergencyContactModel instance = new EmergencyContactModel(repositoryManagerProvider.get());
    EmergencyContactModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmergencyContactModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new EmergencyContactModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mApplication is not set by this call.
   */
  public static EmergencyContactModel newInstance(IRepositoryManager repositoryManager) {
    return new EmergencyContactModel(repositoryManager);
  }
}
