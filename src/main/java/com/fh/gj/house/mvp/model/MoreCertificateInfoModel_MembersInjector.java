/*
 * Sets the Application field of an existing MoreCertificateInfoModel. injectMembers takes one
 * value from the provider and hands it to the static setter, which
 * MoreCertificateInfoModel_Factory also calls right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreCertificateInfoModel_MembersInjector implements MembersInjector<MoreCertificateInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public MoreCertificateInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreCertificateInfoModel> create(
      Provider<Application> mApplicationProvider) {
    return new MoreCertificateInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MoreCertificateInfoModel instance) {
    // The provider is read on every call, and no value is kept between calls.
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mApplication must stay visible within this package.
   */
  public static void injectMApplication(MoreCertificateInfoModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
