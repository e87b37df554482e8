/*
 * Builds each ServiceOrderModel by calling its constructor with the repository manager and then
 * storing the Application through ServiceOrderModel_MembersInjector. Both providers are held from
 * construction and queried again on every get(), so two calls yield two separate models.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new ServiceOrderModel for each get() call: the repository manager goes through the constructor,
 * the remaining dependencies through fields after it returns.
 */
public final class ServiceOrderModel_Factory implements Factory<ServiceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceOrderModel get() {
    ServiceOrderModel instance = new ServiceOrderModel(repositoryManagerProvider.get());
    // Runs after the constructor, so the Application isn't available to the model while it is
    // being constructed.
    ServiceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ServiceOrderModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only; the returned model's mApplication stays unset.
    return new ServiceOrderModel(repositoryManager);
  }
}
