/*
 * Builds CommonPayWebModel for dependency injection. get asks the provider for an
 * IRepositoryManager on every call and constructs a new model, so this factory keeps no instance.
 * create wraps a provider, and newInstance does the same construction from a manager passed in
 * directly.
 */
package com.fh.gj.res.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPayWebModel_Factory implements Factory<CommonPayWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonPayWebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonPayWebModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommonPayWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonPayWebModel_Factory(repositoryManagerProvider);
  }

  public static CommonPayWebModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonPayWebModel(repositoryManager);
  }
}
