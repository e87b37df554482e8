/*
 * Creates SharePosterActivityModel objects for Dagger: get constructs the model with a repository
 * manager from its provider, then injects the Application field through
 * SharePosterActivityModel_MembersInjector. Each call to get fetches from both providers again, so
 * any sharing of instances is decided by the providers passed in.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SharePosterActivityModel_Factory implements Factory<SharePosterActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SharePosterActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SharePosterActivityModel get() {
    // Constructor injection first; the field injection on the next line needs a finished instance.
    SharePosterActivityModel instance =
        new SharePosterActivityModel(repositoryManagerProvider.get());
    SharePosterActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SharePosterActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SharePosterActivityModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs only, leaving mApplication unset; use get when the field is needed.
   */
  public static SharePosterActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SharePosterActivityModel(repositoryManager);
  }
}
