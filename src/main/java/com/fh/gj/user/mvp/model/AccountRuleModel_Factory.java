/*
 * Builds AccountRuleModel objects under Dagger's Factory contract: get() constructs one from a
 * freshly requested repository manager, then sets its Application field through
 * AccountRuleModel_MembersInjector.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRuleModel_Factory implements Factory<AccountRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountRuleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountRuleModel get() {
    // Field injection follows construction because the setter writes into the instance created
    // here; skipping it would leave mApplication unset by this factory.
    AccountRuleModel instance = new AccountRuleModel(repositoryManagerProvider.get());
    AccountRuleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountRuleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountRuleModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this skips field injection, so the caller must supply mApplication separately if
   * the model needs it.
   */
  public static AccountRuleModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountRuleModel(repositoryManager);
  }
}
