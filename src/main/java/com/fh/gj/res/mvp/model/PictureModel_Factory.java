/*
 * Builds PictureModel for dependency injection. get asks the provider for an IRepositoryManager on
 * every call and returns a new model, so nothing is kept here. create wraps a provider, and
 * newInstance constructs from a given manager.
 */
package com.fh.gj.res.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureModel_Factory implements Factory<PictureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PictureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PictureModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PictureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PictureModel_Factory(repositoryManagerProvider);
  }

  public static PictureModel newInstance(IRepositoryManager repositoryManager) {
    return new PictureModel(repositoryManager);
  }
}
