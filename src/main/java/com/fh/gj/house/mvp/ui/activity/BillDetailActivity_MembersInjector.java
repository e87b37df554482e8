/*
 * Supplies a BillDetailActivity with its presenter and its Application. Both providers are kept
 * from construction. Each injectMembers call asks each provider for a value and passes the
 * presenter to the base activity's presenter setter and then the Application to the common base
 * activity's setter.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.BillDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailActivity_MembersInjector implements MembersInjector<BillDetailActivity> {
  private final Provider<BillDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BillDetailActivity_MembersInjector(Provider<BillDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the public constructor.
   */
  public static MembersInjector<BillDetailActivity> create(
      Provider<BillDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BillDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // get is called on every injection, so whether activities share one presenter depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
