/*
 * Fills a LandlordLeaseFragment's presenter with a LandlordLeasePresenter and its Application
 * through the base fragment injectors. The constructor and create keep only the Providers.
 * injectMembers reads each provider once per call, presenter first, then Application, so the
 * fragment is fully injected only when the call returns.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LandlordLeasePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordLeaseFragment_MembersInjector implements MembersInjector<LandlordLeaseFragment> {
  private final Provider<LandlordLeasePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LandlordLeaseFragment_MembersInjector(
      Provider<LandlordLeasePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A static factory that just calls the constructor, so it has no extra checks.
   */
  public static MembersInjector<LandlordLeaseFragment> create(
      Provider<LandlordLeasePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LandlordLeaseFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LandlordLeaseFragment instance) {
    // The two static helpers set fields declared on the base classes, so this injector touches
    // nothing declared in LandlordLeaseFragment itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
