/*
 * Builds CompileHouseAddressModel objects for Dagger in two steps. The repository manager goes
 * into the constructor, and then the Application is written into the field through
 * CompileHouseAddressModel_MembersInjector. Each get() call asks both providers again and returns
 * a new model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompileHouseAddressModel_Factory implements Factory<CompileHouseAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileHouseAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileHouseAddressModel get() {
    CompileHouseAddressModel instance = new CompileHouseAddressModel(repositoryManagerProvider.get());
    // The field is set only after the constructor returns, so mApplication is still null while the
    // constructor runs.
    CompileHouseAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileHouseAddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileHouseAddressModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has no Application until something sets it.
   */
  public static CompileHouseAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new CompileHouseAddressModel(repositoryManager);
  }
}
