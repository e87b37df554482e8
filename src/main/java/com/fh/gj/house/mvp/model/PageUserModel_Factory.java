/*
 * Supplies PageUserModel instances to a Dagger graph using constructor injection alone: get()
 * reads the repository manager provider and calls the constructor, and no field injection follows.
 */
package com.fh.gj.house.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageUserModel_Factory implements Factory<PageUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PageUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PageUserModel get() {
    return new PageUserModel(repositoryManagerProvider.get());
  }

  public static PageUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PageUserModel_Factory(repositoryManagerProvider);
  }

  /**
   * Gives the same kind of object as get(), but with a repository manager the caller passes in
   * instead of one taken from the provider.
   */
  public static PageUserModel newInstance(IRepositoryManager repositoryManager) {
    return new PageUserModel(repositoryManager);
  }
}
