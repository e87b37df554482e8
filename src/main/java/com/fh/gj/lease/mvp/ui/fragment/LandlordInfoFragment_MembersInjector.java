/*
 * Fills a LandlordInfoFragment's presenter with a LandlordInfoPresenter and its Application, using
 * the base fragment injectors. The Providers are stored at construction and read only inside
 * injectMembers, once each per call. The presenter is always injected before the Application.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LandlordInfoPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordInfoFragment_MembersInjector implements MembersInjector<LandlordInfoFragment> {
  private final Provider<LandlordInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LandlordInfoFragment_MembersInjector(
      Provider<LandlordInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This only wraps the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<LandlordInfoFragment> create(
      Provider<LandlordInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LandlordInfoFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LandlordInfoFragment instance) {
    // Each get() here runs at injection time, so a provider failure surfaces when the fragment is
    // injected, not when this injector is created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
