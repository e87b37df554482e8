/*
 * Injects an IntelligentDevicePresenter and the Application into IntelligentDeviceActivity through
 * the helpers of its two base activities. The providers are kept from construction and queried on
 * each injectMembers call. Whether instances are shared is therefore decided by the providers'
 * scope.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.IntelligentDevicePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentDeviceActivity_MembersInjector implements MembersInjector<IntelligentDeviceActivity> {
  private final Provider<IntelligentDevicePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * create builds the same object. Both take the providers in the order presenter, then
   * application.
   */
  public IntelligentDeviceActivity_MembersInjector(
      Provider<IntelligentDevicePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<IntelligentDeviceActivity> create(
      Provider<IntelligentDevicePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new IntelligentDeviceActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(IntelligentDeviceActivity instance) {
    // The presenter is set first and the application second; neither write depends on the other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
