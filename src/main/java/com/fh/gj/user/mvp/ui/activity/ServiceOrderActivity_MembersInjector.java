/*
 * Dagger injector for ServiceOrderActivity. It keeps a presenter provider and an Application
 * provider and copies one value from each into a given activity when injectMembers is called.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.ServiceOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderActivity_MembersInjector implements MembersInjector<ServiceOrderActivity> {
  private final Provider<ServiceOrderPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ServiceOrderActivity_MembersInjector(
      Provider<ServiceOrderPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceOrderActivity> create(
      Provider<ServiceOrderPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ServiceOrderActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderActivity instance) {
    // Values come from get() on every call rather than being cached here. Each is written through
    // a static setter of the matching base class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
