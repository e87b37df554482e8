/*
 * Dagger members injector for the renter postpone screen. The component builds it through create()
 * with a presenter provider and an Application provider, then calls injectMembers() once a
 * RenterPostponeActivity exists. Every call draws fresh values from both providers, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.RenterPostponePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RenterPostponeActivity's injected members: the presenter through the base activity's setter and the
 * Application through the common base's setter.
 */
public final class RenterPostponeActivity_MembersInjector implements MembersInjector<RenterPostponeActivity> {
  private final Provider<RenterPostponePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RenterPostponeActivity_MembersInjector(Provider<RenterPostponePresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RenterPostponeActivity> create(
      Provider<RenterPostponePresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new RenterPostponeActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RenterPostponeActivity instance) {
    // The presenter is set first and the Application second, each through a static setter of the
    // matching base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
