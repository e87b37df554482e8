/*
 * Injects an AssetDetailActivity's presenter and Application from two providers, handing each
 * assignment to a base-class injector. create and the constructor only store the providers;
 * nothing is fetched until injectMembers runs. injectMembers calls get on each provider every time
 * it runs, presenter first and then application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AssetDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailActivity_MembersInjector implements MembersInjector<AssetDetailActivity> {
  private final Provider<AssetDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AssetDetailActivity_MembersInjector(Provider<AssetDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AssetDetailActivity> create(Provider<AssetDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AssetDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Each value is set through the injector of the base class that handles that member:
   * BaseActivity for the presenter and BaseCommonActivity for the application.
   */
  @Override
  public void injectMembers(AssetDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
