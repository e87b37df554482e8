/*
 * Builds PaymentCheckModel objects. get() constructs the model with a repository manager from one
 * provider, then sets its Application field via PaymentCheckModel_MembersInjector from the second
 * provider. create() only wraps the providers, and newInstance() runs the constructor without
 * setting the field.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCheckModel_Factory implements Factory<PaymentCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PaymentCheckModel get() {
    // The field write below needs the finished instance, so construction comes first. Both
    // providers are queried again on each get().
    PaymentCheckModel instance = new PaymentCheckModel(repositoryManagerProvider.get());
    PaymentCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PaymentCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PaymentCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static PaymentCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new PaymentCheckModel(repositoryManager);
  }
}
