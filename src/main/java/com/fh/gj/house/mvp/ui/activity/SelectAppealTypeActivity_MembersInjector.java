/*
 * Dagger members injector for SelectAppealTypeActivity: it holds providers for that screen's
 * presenter and the Application, and injectMembers pulls one value from each and hands them to the
 * static injectors of BaseActivity and BaseCommonActivity, presenter first, then application.
 * create builds it from the two providers.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.SelectAppealTypePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAppealTypeActivity_MembersInjector implements MembersInjector<SelectAppealTypeActivity> {
  private final Provider<SelectAppealTypePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public SelectAppealTypeActivity_MembersInjector(
      Provider<SelectAppealTypePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SelectAppealTypeActivity> create(
      Provider<SelectAppealTypePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new SelectAppealTypeActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SelectAppealTypeActivity instance) {
    // Both providers are queried on every call, so injecting twice fetches values twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
