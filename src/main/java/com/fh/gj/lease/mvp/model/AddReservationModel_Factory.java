/*
 * Produces AddReservationModel objects in two steps: get() constructs one with the repository
 * manager from its provider, then hands it to the members injector so the Application from the
 * second provider lands in mApplication. create() just wraps both providers, and newInstance()
 * skips the field step.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReservationModel_Factory implements Factory<AddReservationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReservationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddReservationModel get() {
    AddReservationModel instance = new AddReservationModel(repositoryManagerProvider.get());
    AddReservationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddReservationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddReservationModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * A model built here has no mApplication set; callers that need it must inject it themselves,
   * for example via injectMApplication.
   */
  public static AddReservationModel newInstance(IRepositoryManager repositoryManager) {
    return new AddReservationModel(repositoryManager);
  }
}
