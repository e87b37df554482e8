/*
 * Completes injection of a DeleteHouseDetailActivity. It keeps a DeleteHouseRecordPresenter
 * provider and an Application provider from construction. On each injectMembers call it takes one
 * value from each and hands them to the base activity injector, then the base common activity
 * injector.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.DeleteHouseRecordPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteHouseDetailActivity_MembersInjector implements MembersInjector<DeleteHouseDetailActivity> {
  private final Provider<DeleteHouseRecordPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public DeleteHouseDetailActivity_MembersInjector(
      Provider<DeleteHouseRecordPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeleteHouseDetailActivity> create(
      Provider<DeleteHouseRecordPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new DeleteHouseDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeleteHouseDetailActivity instance) {
    // A fresh get() on every call means repeated injection may or may not yield the same
    // presenter, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
