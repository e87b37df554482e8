/*
 * Creates WaitPayDetailModel objects for Dagger: each get constructs the model from a fresh
 * repository manager lookup, then injects its Application field through
 * WaitPayDetailModel_MembersInjector using a fresh lookup on the second provider.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WaitPayDetailModel_Factory implements Factory<WaitPayDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitPayDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitPayDetailModel get() {
    // Construction precedes field injection because the injector needs the object.
    WaitPayDetailModel instance = new WaitPayDetailModel(repositoryManagerProvider.get());
    WaitPayDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitPayDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitPayDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the returned model has mApplication null.
   */
  public static WaitPayDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitPayDetailModel(repositoryManager);
  }
}
