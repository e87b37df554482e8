/*
 * Equips a MapNeedGeneralizeFragment with a MapGeneralizePresenter and the Application. Two
 * providers are kept from construction, and injectMembers pulls a value from each per call and
 * forwards them through the base-fragment injectors, presenter before Application.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNeedGeneralizeFragment_MembersInjector
    implements MembersInjector<MapNeedGeneralizeFragment> {
  private final Provider<MapGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * No null checks are made, so a missing provider only shows up as an exception when
   * injectMembers runs.
   */
  public MapNeedGeneralizeFragment_MembersInjector(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MapNeedGeneralizeFragment> create(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MapNeedGeneralizeFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapNeedGeneralizeFragment instance) {
    // If the presenter provider throws, the Application is never injected, since the calls run in
    // sequence.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
