/*
 * Builds GatheringCheckModel objects. get() creates the model with the repository manager from the
 * first provider, then fills its Application field through GatheringCheckModel_MembersInjector
 * using the second provider. create() wraps the two providers. newInstance() calls only the
 * constructor, so the field stays unset.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatheringCheckModel_Factory implements Factory<GatheringCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GatheringCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GatheringCheckModel get() {
    // Construction precedes the field write because the injector needs the instance. Both
    // providers are asked again on every get().
    GatheringCheckModel instance = new GatheringCheckModel(repositoryManagerProvider.get());
    GatheringCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GatheringCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GatheringCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static GatheringCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new GatheringCheckModel(repositoryManager);
  }
}
