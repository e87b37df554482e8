/*
 * Fills the injected members of a LandlordLeaseDetailActivity from two providers. injectMembers
 * stores a LandlordLeasePresenter through the base activity's presenter setter, then stores the
 * Application through the common base activity's setter. Each call invokes get on both providers
 * again, so whether instances are shared depends on how the providers are scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LandlordLeasePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordLeaseDetailActivity_MembersInjector implements MembersInjector<LandlordLeaseDetailActivity> {
  private final Provider<LandlordLeasePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LandlordLeaseDetailActivity_MembersInjector(
      Provider<LandlordLeasePresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LandlordLeaseDetailActivity> create(
      Provider<LandlordLeasePresenter> mPresenterProvider, Provider<Application> applicationProvider) {
      return new LandlordLeaseDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LandlordLeaseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
