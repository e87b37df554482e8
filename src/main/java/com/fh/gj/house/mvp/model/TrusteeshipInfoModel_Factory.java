/*
 * Builds TrusteeshipInfoModel objects for Dagger: get constructs the model with a repository
 * manager from one provider and then sets its Application field via
 * TrusteeshipInfoModel_MembersInjector from the other. Both providers are consulted on every call,
 * so sharing of instances depends on what they return.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TrusteeshipInfoModel_Factory implements Factory<TrusteeshipInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TrusteeshipInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrusteeshipInfoModel get() {
    // The instance must exist before the injector can write its field.
    TrusteeshipInfoModel instance = new TrusteeshipInfoModel(repositoryManagerProvider.get());
    TrusteeshipInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrusteeshipInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TrusteeshipInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting mApplication, so the field stays null here.
   */
  public static TrusteeshipInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new TrusteeshipInfoModel(repositoryManager);
  }
}
