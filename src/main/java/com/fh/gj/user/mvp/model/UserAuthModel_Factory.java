/*
 * Builds a UserAuthModel on every get() in three steps: construct with the repository manager,
 * then set mApplication and mGson through UserAuthModel_MembersInjector. Each of the three
 * providers is queried once per call, so the Application and Gson values are whatever those
 * providers return at that moment.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new UserAuthModel for each get() call: the repository manager goes through the constructor,
 * the remaining dependencies through fields after it returns.
 */
public final class UserAuthModel_Factory implements Factory<UserAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public UserAuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public UserAuthModel get() {
    UserAuthModel instance = new UserAuthModel(repositoryManagerProvider.get());
    // Both field writes happen after the constructor returns, so neither mApplication nor mGson is
    // set while the model is being constructed.
    UserAuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserAuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static UserAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new UserAuthModel_Factory(repositoryManagerProvider, mApplicationProvider, mGsonProvider);
  }

  public static UserAuthModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model with neither mApplication nor mGson set.
    return new UserAuthModel(repositoryManager);
  }
}
