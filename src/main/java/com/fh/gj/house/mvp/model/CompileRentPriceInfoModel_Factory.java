package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompileRentPriceInfoModel objects for Dagger. The constructor takes the repository
 * manager, and the Application is written into the field afterwards through
 * CompileRentPriceInfoModel_MembersInjector. Each get() call fetches both providers again and
 * returns a separate new model.
 */
public final class CompileRentPriceInfoModel_Factory implements Factory<CompileRentPriceInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileRentPriceInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileRentPriceInfoModel get() {
    CompileRentPriceInfoModel instance = new CompileRentPriceInfoModel(repositoryManagerProvider.get());
    // The field is filled in only after the constructor finishes, so it is unset during
    // construction.
    CompileRentPriceInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileRentPriceInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileRentPriceInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model made here lacks an Application.
   */
  public static CompileRentPriceInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CompileRentPriceInfoModel(repositoryManager);
  }
}
