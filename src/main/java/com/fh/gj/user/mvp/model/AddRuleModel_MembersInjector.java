package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes AddRuleModel's mApplication field. injectMembers takes the value from its provider, while
 * the static setter lets AddRuleModel_Factory pass one in directly.
 */
public final class AddRuleModel_MembersInjector implements MembersInjector<AddRuleModel> {
  private final Provider<Application> mApplicationProvider;

  public AddRuleModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddRuleModel> create(Provider<Application> mApplicationProvider) {
    return new AddRuleModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddRuleModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay package-visible; passing null stores null.
   */
  public static void injectMApplication(AddRuleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
