/*
 * Supplies RenterReservationListModel objects: get() builds one from the repository manager its
 * provider yields, then has the members injector store the Application from the second provider in
 * mApplication before returning it. create() wraps the two providers in a factory; newInstance()
 * builds one from a supplied manager alone.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenterReservationListModel_Factory implements Factory<RenterReservationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RenterReservationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RenterReservationListModel get() {
    RenterReservationListModel instance = new RenterReservationListModel(repositoryManagerProvider.get());
    RenterReservationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RenterReservationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RenterReservationListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mApplication unset, so the caller must inject it if the model needs
   * the Application.
   */
  public static RenterReservationListModel newInstance(IRepositoryManager repositoryManager) {
    return new RenterReservationListModel(repositoryManager);
  }
}
