/*
 * Supplies HouseResourceEstateDetailActivity with its Dagger dependencies. It holds providers for
 * a HouseResourceDetailPresenter and an Application; injectMembers takes one instance from each
 * and hands them to the base-class injectors that set the matching fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseResourceDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseResourceEstateDetailActivity_MembersInjector implements MembersInjector<HouseResourceEstateDetailActivity> {
  private final Provider<HouseResourceDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public HouseResourceEstateDetailActivity_MembersInjector(
      Provider<HouseResourceDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HouseResourceEstateDetailActivity> create(
      Provider<HouseResourceDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new HouseResourceEstateDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HouseResourceEstateDetailActivity instance) {
    // Each injectMembers call invokes get() on both providers, so provider scoping decides whether
    // instances are shared. The presenter goes through BaseActivity's injector; the application
    // goes through BaseCommonActivity's.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
