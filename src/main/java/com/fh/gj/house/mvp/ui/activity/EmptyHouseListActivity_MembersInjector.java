/*
 * Supplies an EmptyHouseListActivity with its presenter and Application through Dagger. The two
 * providers are fixed when the injector is built. Each injectMembers call takes one value from
 * each and passes them to the base-class helpers, presenter first, which fills the mPresenter that
 * requestData checks.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.EmptyHouseListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EmptyHouseListActivity_MembersInjector implements MembersInjector<EmptyHouseListActivity> {
  /**
   * Read once per injection. Whether instances are shared depends on the provider's scope.
   */
  private final Provider<EmptyHouseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public EmptyHouseListActivity_MembersInjector(Provider<EmptyHouseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EmptyHouseListActivity> create(Provider<EmptyHouseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new EmptyHouseListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(EmptyHouseListActivity instance) {
    // The fields are assigned inside the base-class helpers, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
