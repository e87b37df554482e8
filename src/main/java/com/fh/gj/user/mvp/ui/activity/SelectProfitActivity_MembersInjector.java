/*
 * Gives a SelectProfitActivity the SelectProfitPresenter its confirm button relies on, plus the
 * Application object. Each is taken from a provider stored at construction.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.SelectProfitPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProfitActivity_MembersInjector implements MembersInjector<SelectProfitActivity> {
  private final Provider<SelectProfitPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public SelectProfitActivity_MembersInjector(
      Provider<SelectProfitPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * create only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SelectProfitActivity> create(
      Provider<SelectProfitPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new SelectProfitActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectProfitActivity instance) {
    // Runs when setupActivityComponent calls inject on the built component. setProfit relies on
    // the mPresenter written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
