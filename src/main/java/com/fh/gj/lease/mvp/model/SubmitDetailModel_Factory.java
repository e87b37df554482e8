/*
 * Builds SubmitDetailModel objects. get() constructs the model with a repository manager from one
 * provider, then sets its Application field through SubmitDetailModel_MembersInjector with a value
 * from the second provider. create() only stores the providers, and newInstance() runs the
 * constructor without setting the field.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitDetailModel_Factory implements Factory<SubmitDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubmitDetailModel get() {
    // The constructor must run before the field write below. Both providers are queried again on
    // each get().
    SubmitDetailModel instance = new SubmitDetailModel(repositoryManagerProvider.get());
    SubmitDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubmitDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static SubmitDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SubmitDetailModel(repositoryManager);
  }
}
