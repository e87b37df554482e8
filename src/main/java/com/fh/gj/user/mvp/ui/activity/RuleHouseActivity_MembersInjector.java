/*
 * Dagger injector for RuleHouseActivity. It holds a presenter provider and an Application
 * provider, and in injectMembers it writes one value fetched from each into the activity through
 * the base-class setters.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.RuleHousePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleHouseActivity_MembersInjector implements MembersInjector<RuleHouseActivity> {
  private final Provider<RuleHousePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RuleHouseActivity_MembersInjector(
      Provider<RuleHousePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RuleHouseActivity> create(
      Provider<RuleHousePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new RuleHouseActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RuleHouseActivity instance) {
    // The presenter is set first and the Application second, and neither depends on the other. If
    // the second provider throws, the activity keeps the presenter but no Application.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
