/*
 * Builds SelectAppealTypeModel objects for Dagger in two steps: the constructor receives a
 * repository manager from one provider, then the Application field is set through
 * SelectAppealTypeModel_MembersInjector from the other. Both providers are asked again on every
 * get call, so whether models are shared depends on those providers, not on this class.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SelectAppealTypeModel_Factory implements Factory<SelectAppealTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectAppealTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectAppealTypeModel get() {
    // The model must exist before its field can be injected, which fixes this order.
    SelectAppealTypeModel instance = new SelectAppealTypeModel(repositoryManagerProvider.get());
    SelectAppealTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectAppealTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectAppealTypeModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this skips field injection, so the returned model has mApplication still null
   * until someone sets it.
   */
  public static SelectAppealTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectAppealTypeModel(repositoryManager);
  }
}
