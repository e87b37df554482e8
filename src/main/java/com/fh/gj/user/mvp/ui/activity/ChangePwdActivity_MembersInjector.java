/*
 * Injects a ChangePwdActivity with a ChangePwdPresenter and the Application. Dagger passes in both
 * providers, and injectMembers calls get() on each and forwards the results to the static field
 * setters of the two base-class injectors.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.ChangePwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "cast"})
public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ChangePwdActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // No null check is made on the provided values, so whatever each provider returns is written
    // into the activity as is.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
