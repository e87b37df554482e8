/*
 * Injects the asset activity's presenter and application through Dagger. The two providers are
 * captured once, and every injectMembers call reads each of them and hands the results to the
 * base-activity injector helpers.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetActivity_MembersInjector implements MembersInjector<AssetActivity> {
  private final Provider<AssetPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AssetActivity_MembersInjector(Provider<AssetPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same result as the constructor, returning the injector under the
   * MembersInjector interface type.
   */
  public static MembersInjector<AssetActivity> create(Provider<AssetPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AssetActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AssetActivity instance) {
    // Each injection makes a fresh provider call, and the presenter is assigned before the
    // application.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
