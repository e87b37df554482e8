/*
 * Supplies a CompileHouseInfoActivity with its presenter and the Application through two
 * providers. create builds an instance holding them, and injectMembers reads both on each call and
 * passes the values to the base-activity and common base-activity injectors. No other state is
 * kept, so one injector can serve many activity instances.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CompileHouseInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHouseInfoActivity_MembersInjector
    implements MembersInjector<CompileHouseInfoActivity> {
  private final Provider<CompileHouseInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CompileHouseInfoActivity_MembersInjector(
      Provider<CompileHouseInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompileHouseInfoActivity> create(
      Provider<CompileHouseInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CompileHouseInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompileHouseInfoActivity instance) {
    // The presenter is injected first and the application second; each get call goes to its
    // provider again, with no caching here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
