/*
 * Fills a MapImportHouseActivity's injected fields for Dagger. injectMembers takes a
 * MapImportHousePresenter and the Application from the providers given at construction and passes
 * each to the base-class injector helpers, presenter first.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapImportHousePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapImportHouseActivity_MembersInjector implements MembersInjector<MapImportHouseActivity> {
  private final Provider<MapImportHousePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MapImportHouseActivity_MembersInjector(
      Provider<MapImportHousePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector so callers need not
   * know this class.
   */
  public static MembersInjector<MapImportHouseActivity> create(
      Provider<MapImportHousePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MapImportHouseActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapImportHouseActivity instance) {
    // Each injectMembers call asks the provider again; whether the presenter is fresh or shared
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
