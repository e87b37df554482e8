/*
 * Dagger members injector for the day-range renter fragment. The component gets it through
 * create() and runs injectMembers() on each fragment. Both providers are read on every call, so
 * separate pages share one presenter only if its provider is scoped.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.RenterWithDayPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RenterWithDayFragment's injected members: the presenter through the base fragment's setter and the
 * Application through the common base's setter.
 */
public final class RenterWithDayFragment_MembersInjector implements MembersInjector<RenterWithDayFragment> {
  private final Provider<RenterWithDayPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RenterWithDayFragment_MembersInjector(Provider<RenterWithDayPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RenterWithDayFragment> create(
      Provider<RenterWithDayPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new RenterWithDayFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RenterWithDayFragment instance) {
    // The presenter must be in place before fragment code uses mPresenter, as requestData() does;
    // the Application is set second.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
