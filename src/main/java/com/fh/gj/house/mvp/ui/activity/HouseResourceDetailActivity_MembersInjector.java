/*
 * Dagger members injector for HouseResourceDetailActivity. It stores a presenter provider and an
 * Application provider, and on injectMembers it resolves one value from each. It hands them to the
 * base-class injectors in a fixed order, presenter then application, and those injectors assign
 * the activity fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseResourceDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseResourceDetailActivity_MembersInjector implements MembersInjector<HouseResourceDetailActivity> {
  private final Provider<HouseResourceDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public HouseResourceDetailActivity_MembersInjector(
      Provider<HouseResourceDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that only wraps the two providers; no provider is called here.
   */
  public static MembersInjector<HouseResourceDetailActivity> create(
      Provider<HouseResourceDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new HouseResourceDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HouseResourceDetailActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
