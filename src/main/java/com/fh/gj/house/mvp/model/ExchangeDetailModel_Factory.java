/*
 * Creates ExchangeDetailModel objects from two providers: get builds the model with the repository
 * manager and then sets its Application field through the members injector, so each call returns a
 * new, fully set object. create just wraps the providers in a factory, while newInstance runs the
 * constructor alone and leaves mApplication null until someone injects it.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDetailModel_Factory implements Factory<ExchangeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public ExchangeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExchangeDetailModel get() {
    ExchangeDetailModel instance =
        new ExchangeDetailModel(repositoryManagerProvider.get());
    // Field injection has to follow construction, because the field belongs to the object the line
    // above just built.
    ExchangeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExchangeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ExchangeDetailModel newInstance(IRepositoryManager iRepositoryManager) {
    return new ExchangeDetailModel(iRepositoryManager);
  }
}
