/*
 * Supplies a BillDiscountsActivity with its presenter and its Application. The two providers are
 * stored at construction. Each injectMembers call fetches a presenter and an Application from them
 * and passes them to the base activity's setter and then the common base activity's setter, in
 * that order.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.BillDiscountsPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDiscountsActivity_MembersInjector implements MembersInjector<BillDiscountsActivity> {
  private final Provider<BillDiscountsPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BillDiscountsActivity_MembersInjector(
      Provider<BillDiscountsPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the public constructor; it exists alongside it as another
   * way to build the injector.
   */
  public static MembersInjector<BillDiscountsActivity> create(
      Provider<BillDiscountsPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BillDiscountsActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BillDiscountsActivity instance) {
    // Each call fetches fresh values from the providers, so whether activities share a presenter
    // or Application depends on how those providers are bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
