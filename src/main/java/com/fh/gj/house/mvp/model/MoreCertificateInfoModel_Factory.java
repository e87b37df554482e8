/*
 * Supplies MoreCertificateInfoModel instances to a Dagger graph. get() constructs each one with a
 * repository manager, then sets only its Application field through
 * MoreCertificateInfoModel_MembersInjector, since no Gson is injected here. Every get() call reads
 * both providers and returns a new object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCertificateInfoModel_Factory implements Factory<MoreCertificateInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreCertificateInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoreCertificateInfoModel get() {
    // The instance must exist before its field can be set, so construction comes first.
    MoreCertificateInfoModel instance = new MoreCertificateInfoModel(repositoryManagerProvider.get());
    MoreCertificateInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreCertificateInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreCertificateInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mApplication stays unset until the caller or a members injector
   * fills it.
   */
  public static MoreCertificateInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreCertificateInfoModel(repositoryManager);
  }
}
