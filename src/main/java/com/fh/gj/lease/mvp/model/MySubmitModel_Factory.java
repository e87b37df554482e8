/*
 * Builds MySubmitModel objects: get() passes a repository manager from its provider to the
 * constructor, then sets mApplication from the Application provider via the members injector
 * before handing the model back. create() wraps both providers in a factory; newInstance() builds
 * from a given manager only.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySubmitModel_Factory implements Factory<MySubmitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MySubmitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySubmitModel get() {
    // Construction must precede injection, since the field is set on the new instance.
    MySubmitModel instance = new MySubmitModel(repositoryManagerProvider.get());
    MySubmitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MySubmitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MySubmitModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static MySubmitModel newInstance(IRepositoryManager repositoryManager) {
    return new MySubmitModel(repositoryManager);
  }
}
