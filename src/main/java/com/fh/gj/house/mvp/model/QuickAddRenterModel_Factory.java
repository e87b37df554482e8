/*
 * Produces QuickAddRenterModel instances for Dagger. get builds the model with the repository
 * manager from one provider, then sets its Application field with
 * QuickAddRenterModel_MembersInjector.injectMApplication using the other. Both providers are read
 * on every get, so repeated calls give distinct models.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAddRenterModel_Factory implements Factory<QuickAddRenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickAddRenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuickAddRenterModel get() {
    // The constructor only receives the repository manager; the Application field stays unset
    // until the injector call on the next statement.
    QuickAddRenterModel instance = newInstance(repositoryManagerProvider.get());
    QuickAddRenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuickAddRenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new QuickAddRenterModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static QuickAddRenterModel newInstance(IRepositoryManager repositoryManager) {
    return new QuickAddRenterModel(repositoryManager);
  }
}
