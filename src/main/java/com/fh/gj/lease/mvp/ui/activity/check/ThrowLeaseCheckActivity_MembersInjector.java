/*
 * Fills in a ThrowLeaseCheckActivity's presenter and Application once it exists. The constructor
 * or create keeps two providers, and injectMembers pulls one value from each and passes it to the
 * base-class injectors, presenter first, then Application.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Description:退租审核
 */
public final class ThrowLeaseCheckActivity_MembersInjector implements MembersInjector<ThrowLeaseCheckActivity> {
  private final Provider<ThrowLeaseCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds providers rather than values, so the presenter is obtained on each injectMembers call
   * and its sharing follows the provider's scope.
   */
  public ThrowLeaseCheckActivity_MembersInjector(
      Provider<ThrowLeaseCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ThrowLeaseCheckActivity> create(
      Provider<ThrowLeaseCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new ThrowLeaseCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ThrowLeaseCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
