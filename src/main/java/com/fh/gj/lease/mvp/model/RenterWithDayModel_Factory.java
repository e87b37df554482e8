/*
 * Builds RenterWithDayModel objects in two steps. get() first constructs the model with a
 * repository manager taken from one provider. It then sets the model's Application field through
 * RenterWithDayModel_MembersInjector, using a value from the second provider. create() only wraps
 * the two providers, while newInstance() calls the constructor alone and leaves the Application
 * field unset.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenterWithDayModel_Factory implements Factory<RenterWithDayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RenterWithDayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RenterWithDayModel get() {
    // The order is required: the field can only be written once the instance exists. Each get()
    // asks both providers again.
    RenterWithDayModel instance =
        new RenterWithDayModel(repositoryManagerProvider.get());
    RenterWithDayModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static RenterWithDayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RenterWithDayModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static RenterWithDayModel newInstance(IRepositoryManager repositoryManager) {
    return new RenterWithDayModel(repositoryManager);
  }
}
