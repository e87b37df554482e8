/*
 * Fills a MapGeneralizeActivity's injected fields for Dagger. injectMembers takes a
 * MapGeneralizePresenter and the Application from the two providers given at construction and
 * hands each to the base-class injector helpers, presenter first.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapGeneralizeActivity_MembersInjector implements MembersInjector<MapGeneralizeActivity> {
  private final Provider<MapGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MapGeneralizeActivity_MembersInjector(Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the interface type, so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<MapGeneralizeActivity> create(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MapGeneralizeActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapGeneralizeActivity instance) {
    // get() runs on every injectMembers call; whether it yields a new presenter or a shared one
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
