/*
 * Dagger members injector for HouseGeneralizeActivity. It stores a presenter provider and an
 * Application provider, and on injectMembers it fetches one value from each. It assigns them
 * through the base-activity injectors, presenter before application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseGeneralizeActivity_MembersInjector implements MembersInjector<HouseGeneralizeActivity> {
  private final Provider<HouseGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public HouseGeneralizeActivity_MembersInjector(
      Provider<HouseGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only constructs the injector; the providers are not called here.
   */
  public static MembersInjector<HouseGeneralizeActivity> create(
      Provider<HouseGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new HouseGeneralizeActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HouseGeneralizeActivity instance) {
    // Every injectMembers call invokes get again, so a second injection may replace the presenter
    // with another instance unless the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
