/*
 * Dagger members injector for TrusteeshipInfoActivity. It holds a presenter provider and an
 * application provider. On each injectMembers call it fetches one value from each and hands it to
 * the base activity injectors, presenter first.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.TrusteeshipInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrusteeshipInfoActivity_MembersInjector implements MembersInjector<TrusteeshipInfoActivity> {
  private final Provider<TrusteeshipInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public TrusteeshipInfoActivity_MembersInjector(
      Provider<TrusteeshipInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TrusteeshipInfoActivity> create(
      Provider<TrusteeshipInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new TrusteeshipInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TrusteeshipInfoActivity instance) {
    // Each call asks the provider anew, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The application field is set through the common base activity's injector, after the
    // presenter.
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
