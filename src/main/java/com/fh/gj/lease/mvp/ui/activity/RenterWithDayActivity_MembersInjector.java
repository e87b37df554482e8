/*
 * Fills RenterWithDayActivity's injected members from two providers: the presenter goes into
 * mPresenter through the BaseActivity injector, and the Application goes in through the
 * BaseCommonActivity injector. The component built in RenterWithDayActivity.setupActivityComponent
 * calls injectMembers when inject(this) runs. Each call asks both providers once, in that order,
 * so whether a fresh presenter is made depends on how the provider is scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.RenterWithDayPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenterWithDayActivity_MembersInjector implements MembersInjector<RenterWithDayActivity> {
  private final Provider<RenterWithDayPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RenterWithDayActivity_MembersInjector(Provider<RenterWithDayPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RenterWithDayActivity> create(
      Provider<RenterWithDayPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // The static factory and the constructor do the same thing; the factory just returns the
    // injector behind the MembersInjector interface.
    return new RenterWithDayActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RenterWithDayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
