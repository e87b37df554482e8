/*
 * Fills a HouseListFragment's presenter and application fields from two providers, using the
 * base-class member injectors.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListFragment_MembersInjector implements MembersInjector<HouseListFragment> {
  private final Provider<HouseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public HouseListFragment_MembersInjector(Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HouseListFragment> create(
      Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new HouseListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Both providers are asked for a value on each call, so whether a presenter instance is shared
   * depends on how the provider is scoped. The presenter is set through the BaseFragment injector,
   * and the application through the BaseCommonFragment injector.
   */
  @Override
  public void injectMembers(HouseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
