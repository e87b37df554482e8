/*
 * Builds TrusteeshipBillModel objects. get() constructs the model with the repository manager from
 * the first provider, then sets its Application field via TrusteeshipBillModel_MembersInjector
 * from the second provider. create() only wraps the providers, and newInstance() calls the
 * constructor without setting the field.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrusteeshipBillModel_Factory implements Factory<TrusteeshipBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TrusteeshipBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrusteeshipBillModel get() {
    // Construction comes first because the field write below needs an instance. Both providers are
    // asked again on each get().
    TrusteeshipBillModel instance = new TrusteeshipBillModel(repositoryManagerProvider.get());
    TrusteeshipBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrusteeshipBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TrusteeshipBillModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static TrusteeshipBillModel newInstance(IRepositoryManager repositoryManager) {
    return new TrusteeshipBillModel(repositoryManager);
  }
}
