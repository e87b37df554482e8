/*
 * Gives a UserAuthActivity its presenter and application, fetching both from providers only when
 * injectMembers is called. The writes go through the static setters of the base-class injectors
 * that own those fields. This class adds only the provider lookups.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.UserAuthPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and application fields of a UserAuthActivity from the two providers given.
 */
public final class UserAuthActivity_MembersInjector implements MembersInjector<UserAuthActivity> {
  private final Provider<UserAuthPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public UserAuthActivity_MembersInjector(Provider<UserAuthPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserAuthActivity> create(Provider<UserAuthPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new UserAuthActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserAuthActivity instance) {
    // The presenter is set first, then the application. A failure in the first provider leaves
    // both unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
