/*
 * Supplies a MapPageUserActivity with its presenter and Application for Dagger. The constructor or
 * create stores two providers, and each injectMembers call asks both for a value and hands it to
 * the injectors of the two base classes. The presenter goes into the field that the arms
 * BaseActivity declares, and the Application goes into the one that BaseCommonActivity declares.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapPageUserPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPageUserActivity_MembersInjector
    implements MembersInjector<MapPageUserActivity> {
  private final Provider<MapPageUserPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Both providers are kept as given, and nothing is fetched until injectMembers runs.
   */
  public MapPageUserActivity_MembersInjector(
      Provider<MapPageUserPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MapPageUserActivity> create(
      Provider<MapPageUserPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MapPageUserActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapPageUserActivity instance) {
    // A new get() on every call leaves the provider's scope to decide whether two activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
