/*
 * Injects members into the add-reservation activity. It takes a presenter from one provider and
 * the Application from another, then writes them through the base classes' injector helpers. The
 * providers are stored once, and each injectMembers call asks both of them for a value again.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.AddReservationPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReservationActivity_MembersInjector implements MembersInjector<AddReservationActivity> {
  private final Provider<AddReservationPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddReservationActivity_MembersInjector(Provider<AddReservationPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AddReservationActivity> create(
      Provider<AddReservationPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AddReservationActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Requests a value from each provider on every call, so whether instances are shared depends on
   * the provider's scope.
   */
  @Override
  public void injectMembers(AddReservationActivity instance) {
    // The presenter is set before the Application, following the order of the base class helpers.
    BaseActivity_MembersInjector.<AddReservationPresenter>injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
