/*
 * Provides a MeterCheckFragment with its MeterCheckPresenter and the Application. The injector
 * keeps both providers and, on injectMembers, fetches each once and applies them through the
 * base-fragment injectors in that order.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MeterCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterCheckFragment_MembersInjector implements MembersInjector<MeterCheckFragment> {
  private final Provider<MeterCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MeterCheckFragment_MembersInjector(Provider<MeterCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new injector on every call, so injectors built this way share nothing.
   */
  public static MembersInjector<MeterCheckFragment> create(
      Provider<MeterCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MeterCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MeterCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The Application is injected after the presenter, so it is not yet set if the presenter
    // injection fails.
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
