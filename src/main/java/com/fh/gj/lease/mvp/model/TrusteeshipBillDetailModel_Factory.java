/*
 * Builds TrusteeshipBillDetailModel objects. get() creates the model from the repository-manager
 * provider and afterwards fills its Application field through
 * TrusteeshipBillDetailModel_MembersInjector, using the second provider. create() wraps the two
 * providers. newInstance() only calls the constructor, so a model obtained that way has no
 * Application set.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrusteeshipBillDetailModel_Factory implements Factory<TrusteeshipBillDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TrusteeshipBillDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrusteeshipBillDetailModel get() {
    // Field assignment can only follow construction. Each call to get() draws fresh values from
    // both providers rather than reusing earlier ones.
    TrusteeshipBillDetailModel instance =
        new TrusteeshipBillDetailModel(repositoryManagerProvider.get());
    TrusteeshipBillDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static TrusteeshipBillDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TrusteeshipBillDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static TrusteeshipBillDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TrusteeshipBillDetailModel(repositoryManager);
  }
}
