/*
 * Sets up a MapNeedCompleteFragment with a MapGeneralizePresenter and the Application, each taken
 * from a provider stored when the injector is built. injectMembers fetches both anew on every call
 * and applies them presenter first.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapNeedCompleteFragment_MembersInjector
    implements MembersInjector<MapNeedCompleteFragment> {
  private final Provider<MapGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MapNeedCompleteFragment_MembersInjector(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Factory form of the constructor; it adds no checks or caching of its own.
   */
  public static MembersInjector<MapNeedCompleteFragment> create(
      Provider<MapGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MapNeedCompleteFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MapNeedCompleteFragment instance) {
    // The base-fragment injectors take the instance directly, so this class sets no fields itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
