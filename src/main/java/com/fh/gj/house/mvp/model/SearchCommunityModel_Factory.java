/*
 * Supplies SearchCommunityModel instances for Dagger. get constructs the model with the repository
 * manager from one provider, then sets its Application field through
 * SearchCommunityModel_MembersInjector.injectMApplication using the other. Both providers are read
 * on every get, so each call produces a new model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommunityModel_Factory implements Factory<SearchCommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchCommunityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchCommunityModel get() {
    // Construction precedes injection because the field can only be written on an existing
    // instance; a model from newInstance alone has no Application until the following call.
    SearchCommunityModel instance = newInstance(repositoryManagerProvider.get());
    SearchCommunityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchCommunityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchCommunityModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static SearchCommunityModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchCommunityModel(repositoryManager);
  }
}
