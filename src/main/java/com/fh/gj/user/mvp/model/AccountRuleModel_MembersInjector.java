package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccountRuleModel's mApplication field, either per instance through injectMembers or through
 * the static setter that AccountRuleModel_Factory calls right after construction.
 */
public final class AccountRuleModel_MembersInjector implements MembersInjector<AccountRuleModel> {
  private final Provider<Application> mApplicationProvider;

  public AccountRuleModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountRuleModel> create(
      Provider<Application> mApplicationProvider) {
    return new AccountRuleModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountRuleModel instance) {
    // Calls the provider on each injection, so two injected models share an Application only if
    // the provider returns the same one.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(AccountRuleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
