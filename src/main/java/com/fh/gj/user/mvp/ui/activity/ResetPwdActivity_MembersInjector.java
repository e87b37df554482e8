/*
 * Injects a ResetPwdActivity's presenter and Application from two providers kept since
 * construction. A component obtains the injector through create, and injectMembers is the only
 * step that touches the activity.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.ResetPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<ResetPwdPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ResetPwdActivity_MembersInjector(
      Provider<ResetPwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<ResetPwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ResetPwdActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // The presenter setter belongs to the base activity and the Application setter to the common
    // activity. Values are fetched at injection time, so a provider that builds lazily runs here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
