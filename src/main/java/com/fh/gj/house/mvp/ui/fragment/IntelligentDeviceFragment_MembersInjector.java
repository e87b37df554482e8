/*
 * Fills an IntelligentDeviceFragment's presenter and application fields from two providers, in the
 * same way as the house list fragment's injector.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.IntelligentDevicePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentDeviceFragment_MembersInjector implements MembersInjector<IntelligentDeviceFragment> {
  private final Provider<IntelligentDevicePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public IntelligentDeviceFragment_MembersInjector(
      Provider<IntelligentDevicePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<IntelligentDeviceFragment> create(
      Provider<IntelligentDevicePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new IntelligentDeviceFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Both providers are read on every call. The presenter goes through the BaseFragment injector
   * and the application through the BaseCommonFragment injector, so both fields stay unset until
   * this runs.
   */
  @Override
  public void injectMembers(IntelligentDeviceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
