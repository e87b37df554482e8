/*
 * Dagger member injection for the concentrated house list fragment: the two providers given at
 * construction are kept, and each injectMembers call asks each of them once for a value and writes
 * it into the fragment's base-class fields.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ConcentratedHouseListFragment's injected fields through its base classes' injectors, presenter
 * first and then application.
 */
public final class ConcentratedHouseListFragment_MembersInjector implements MembersInjector<ConcentratedHouseListFragment> {
  private final Provider<HouseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ConcentratedHouseListFragment_MembersInjector(Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the instance as a
   * MembersInjector.
   */
  public static MembersInjector<ConcentratedHouseListFragment> create(
      Provider<HouseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new ConcentratedHouseListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ConcentratedHouseListFragment instance) {
    // get() runs again on every injection, so the provider's own scope decides whether several
    // fragments share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
