/*
 * Builds ThrowLeaseCheckModel objects. get() creates the model with the repository manager from
 * the first provider, then fills its Application field through
 * ThrowLeaseCheckModel_MembersInjector using the second provider. create() only stores the
 * providers. newInstance() calls the constructor alone, so the field is left unset.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThrowLeaseCheckModel_Factory implements Factory<ThrowLeaseCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ThrowLeaseCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThrowLeaseCheckModel get() {
    // The instance has to exist before its field can be assigned. Each get() draws fresh values
    // from both providers.
    ThrowLeaseCheckModel instance = new ThrowLeaseCheckModel(repositoryManagerProvider.get());
    ThrowLeaseCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThrowLeaseCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ThrowLeaseCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ThrowLeaseCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new ThrowLeaseCheckModel(repositoryManager);
  }
}
