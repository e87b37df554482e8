/*
 * Builds UploadModel for dependency injection. get asks the provider for an IRepositoryManager on
 * every call and returns a new model, so nothing is kept here. create wraps a provider, and
 * newInstance constructs from a given manager.
 */
package com.fh.gj.res.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadModel_Factory implements Factory<UploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UploadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UploadModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static UploadModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UploadModel_Factory(repositoryManagerProvider);
  }

  public static UploadModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadModel(repositoryManager);
  }
}
