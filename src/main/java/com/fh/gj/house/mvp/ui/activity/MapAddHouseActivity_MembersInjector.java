/*
 * Injects the map add-house activity. injectMembers fetches a presenter and then the Application
 * from the two providers given to the constructor or to create, and hands each to the base-class
 * injector that stores it. The providers are called on every injection, so whether instances are
 * shared depends on their scope.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapAddHousePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAddHouseActivity_MembersInjector implements MembersInjector<MapAddHouseActivity> {
  private final Provider<MapAddHousePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MapAddHouseActivity_MembersInjector(
      Provider<MapAddHousePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MapAddHouseActivity> create(
      Provider<MapAddHousePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MapAddHouseActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapAddHouseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
