/*
 * Injects members into the cancel-rent activity. It pulls a presenter and the Application from two
 * providers on each injectMembers call and writes them through the base class helpers. It uses the
 * same presenter type as the second cancel-rent activity's injector.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.CancelRentPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelRentActivity_MembersInjector implements MembersInjector<CancelRentActivity> {
  private final Provider<CancelRentPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CancelRentActivity_MembersInjector(Provider<CancelRentPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<CancelRentActivity> create(
      Provider<CancelRentPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CancelRentActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Both providers are asked for a value every time this runs.
   */
  @Override
  public void injectMembers(CancelRentActivity instance) {
    BaseActivity_MembersInjector.<CancelRentPresenter>injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
