/*
 * Supplies an AccountDetailActivity with its presenter and Application through Dagger's
 * MembersInjector interface. The constructor or create stores two providers. injectMembers calls
 * get() on each provider and passes the results to the shared base-class injectors, the presenter
 * first and the Application second. The presenter type wired in here is DepositListPresenter.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.DepositListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector
    implements MembersInjector<AccountDetailActivity> {
  /**
   * Queried on every injectMembers call; the provider decides whether the presenter is shared or
   * new.
   */
  private final Provider<DepositListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AccountDetailActivity_MembersInjector(Provider<DepositListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountDetailActivity> create(
      Provider<DepositListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AccountDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
