/*
 * Dagger members injector for the reservation list screen. The component creates it through
 * create() with a RenterReservationListPresenter provider and an Application provider, then calls
 * injectMembers() on each new activity. Because get() runs on every call, whether two activities
 * receive one presenter depends on how the provider is scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.RenterReservationListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RenterReservationListActivity's injected members: the presenter through the base activity's setter and the
 * Application through the common base's setter.
 */
public final class RenterReservationListActivity_MembersInjector implements MembersInjector<RenterReservationListActivity> {
  private final Provider<RenterReservationListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RenterReservationListActivity_MembersInjector(Provider<RenterReservationListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RenterReservationListActivity> create(
      Provider<RenterReservationListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new RenterReservationListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RenterReservationListActivity instance) {
    // Presenter first, then Application, both set through static helpers of the base classes
    // rather than on the activity directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
