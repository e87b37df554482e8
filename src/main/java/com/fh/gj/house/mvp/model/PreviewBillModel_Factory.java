/*
 * Supplies PreviewBillModel instances to a Dagger graph. get() constructs each one with a
 * repository manager, then sets only its Application field through the static setter of
 * PreviewBillModel_MembersInjector. Every call to get() reads both providers and returns a new
 * object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewBillModel_Factory implements Factory<PreviewBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewBillModel get() {
    // Construction comes first because the setter on the next line writes into the instance it
    // returns.
    PreviewBillModel instance = new PreviewBillModel(repositoryManagerProvider.get());
    PreviewBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreviewBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewBillModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mApplication stays unset until the caller or a members injector
   * fills it.
   */
  public static PreviewBillModel newInstance(IRepositoryManager repositoryManager) {
    return new PreviewBillModel(repositoryManager);
  }
}
