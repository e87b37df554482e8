/*
 * Makes a new UpdateInitPwdModel on each get(): the repository manager comes from its provider and
 * goes into the constructor, then the Application is written to the mApplication field through
 * UpdateInitPwdModel_MembersInjector. create() wraps the two providers, and newInstance gives a
 * constructor-only variant.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new UpdateInitPwdModel for each get() call: the repository manager goes through the constructor,
 * the remaining dependencies through fields after it returns.
 */
public final class UpdateInitPwdModel_Factory implements Factory<UpdateInitPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateInitPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateInitPwdModel get() {
    UpdateInitPwdModel instance = new UpdateInitPwdModel(repositoryManagerProvider.get());
    // Field injection has to follow construction, so code in the model's constructor sees
    // mApplication still unset.
    UpdateInitPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateInitPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateInitPwdModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static UpdateInitPwdModel newInstance(IRepositoryManager repositoryManager) {
    // No field injection here: mApplication stays unset on the result.
    return new UpdateInitPwdModel(repositoryManager);
  }
}
