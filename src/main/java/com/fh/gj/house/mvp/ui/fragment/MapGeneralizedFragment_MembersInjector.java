/*
 * Injects a MapGeneralizedFragment with a MapGeneralizePresenter and the Application. The
 * providers are held from construction, and injectMembers reads both on each call, setting the
 * presenter before the Application through the base-fragment injectors.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapGeneralizedFragment_MembersInjector
    implements MembersInjector<MapGeneralizedFragment> {
  /**
   * Typed to MapGeneralizePresenter, the same presenter type that the MapNeedComplete and
   * MapNeedGeneralize injectors use.
   */
  private final Provider<MapGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without checks; nothing is fetched until injectMembers runs.
   */
  public MapGeneralizedFragment_MembersInjector(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MapGeneralizedFragment> create(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MapGeneralizedFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapGeneralizedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
