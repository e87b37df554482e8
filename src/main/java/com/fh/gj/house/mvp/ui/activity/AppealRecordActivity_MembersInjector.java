/*
 * Fills an appeal-record activity's presenter and application fields from two Dagger providers.
 * The constructor, or create, captures the providers once. Each injectMembers call then pulls
 * values from them and passes them to the shared base-activity injector helpers.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AppealRecordPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealRecordActivity_MembersInjector implements MembersInjector<AppealRecordActivity> {
  private final Provider<AppealRecordPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AppealRecordActivity_MembersInjector(Provider<AppealRecordPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AppealRecordActivity> create(Provider<AppealRecordPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AppealRecordActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AppealRecordActivity instance) {
    // The provider is asked again on every call, so how it is bound decides whether the activity
    // gets a shared or a new presenter. The presenter is set before the application.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
