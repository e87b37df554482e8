/*
 * Sets the Application field on an already constructed BaseMessageListModel. injectMembers pulls
 * the value from the provider, and the static injectMApplication lets BaseMessageListModel_Factory
 * assign it right after construction.
 */
package com.fh.gj.message.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMessageListModel_MembersInjector implements MembersInjector<BaseMessageListModel> {
  private final Provider<Application> mApplicationProvider;

  public BaseMessageListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaseMessageListModel> create(
      Provider<Application> mApplicationProvider) {
    return new BaseMessageListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(BaseMessageListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument is stored as is.
   */
  public static void injectMApplication(BaseMessageListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
