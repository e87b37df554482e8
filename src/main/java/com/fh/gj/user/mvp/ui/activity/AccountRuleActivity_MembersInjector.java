/*
 * Injects an AccountRuleActivity with its AccountRulePresenter and the Application. Dagger
 * supplies both providers, through the constructor or create. injectMembers fetches a value from
 * each provider and hands it to the setters that belong to the BaseActivity and BaseCommonActivity
 * base classes.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.AccountRulePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "cast"})
public final class AccountRuleActivity_MembersInjector implements MembersInjector<AccountRuleActivity> {
  private final Provider<AccountRulePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AccountRuleActivity_MembersInjector(Provider<AccountRulePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountRuleActivity> create(
      Provider<AccountRulePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AccountRuleActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccountRuleActivity instance) {
    // Two calls fill two fields, and a value is requested from each provider every time an
    // activity is injected, not once per injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
