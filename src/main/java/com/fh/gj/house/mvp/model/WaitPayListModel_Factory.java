/*
 * Builds WaitPayListModel objects for Dagger: get constructs the model with a repository manager
 * from one provider, then sets its Application field through WaitPayListModel_MembersInjector.
 * Both providers are read again on each call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WaitPayListModel_Factory implements Factory<WaitPayListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitPayListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitPayListModel get() {
    // The model must be built before its field can be injected.
    WaitPayListModel instance = new WaitPayListModel(repositoryManagerProvider.get());
    WaitPayListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitPayListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitPayListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mApplication is still null; get performs the injection.
   */
  public static WaitPayListModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitPayListModel(repositoryManager);
  }
}
