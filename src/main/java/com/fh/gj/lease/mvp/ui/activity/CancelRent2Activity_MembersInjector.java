/*
 * Injects members into the second cancel-rent activity. It uses the same presenter type as the
 * first cancel-rent activity, plus the Application. Each injectMembers call pulls both values from
 * their providers. It then hands them to the base class helpers, presenter first.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.CancelRentPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelRent2Activity_MembersInjector implements MembersInjector<CancelRent2Activity> {
  private final Provider<CancelRentPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CancelRent2Activity_MembersInjector(Provider<CancelRentPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<CancelRent2Activity> create(
      Provider<CancelRentPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CancelRent2Activity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Gets fresh values from both providers on every injection.
   */
  @Override
  public void injectMembers(CancelRent2Activity instance) {
    BaseActivity_MembersInjector.<CancelRentPresenter>injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
