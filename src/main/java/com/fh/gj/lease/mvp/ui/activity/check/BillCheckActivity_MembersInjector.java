/*
 * Injects a BillCheckActivity with a BillCheckPresenter and the Application, each taken from a
 * provider given at construction. create is a static shortcut for the constructor. injectMembers
 * reads both providers at call time and passes the values to the base-activity and common-activity
 * injector helpers, in that order.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillCheckActivity_MembersInjector implements MembersInjector<BillCheckActivity> {
  private final Provider<BillCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BillCheckActivity_MembersInjector(
      Provider<BillCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BillCheckActivity> create(
      Provider<BillCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BillCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BillCheckActivity instance) {
    // The presenter goes in before the Application, and both come from a get() call made here each
    // time rather than being cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
