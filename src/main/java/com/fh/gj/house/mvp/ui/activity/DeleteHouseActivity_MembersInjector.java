/*
 * Injects a DeleteHouseActivity with a HouseListPresenter and the Application through Dagger's
 * MembersInjector. Each injectMembers call reads both providers once and passes the values to the
 * base activity injectors.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteHouseActivity_MembersInjector implements MembersInjector<DeleteHouseActivity> {
  private final Provider<HouseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public DeleteHouseActivity_MembersInjector(
      Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeleteHouseActivity> create(
      Provider<HouseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new DeleteHouseActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeleteHouseActivity instance) {
    // The injected presenter type is HouseListPresenter, so that presenter's provider decides
    // which instance this screen receives.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
