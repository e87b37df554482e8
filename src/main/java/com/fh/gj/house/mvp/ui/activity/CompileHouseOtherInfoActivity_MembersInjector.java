/*
 * Injects a CompileHouseOtherInfoPresenter and the Application into a
 * CompileHouseOtherInfoActivity for Dagger. The two providers are fixed at construction. Each
 * injectMembers call takes one value from each and hands it to the base-class injector helpers,
 * presenter first and application second.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CompileHouseOtherInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHouseOtherInfoActivity_MembersInjector
    implements MembersInjector<CompileHouseOtherInfoActivity> {
  /**
   * get() is called on every injection, so whether activities share a presenter depends on how
   * this provider is bound.
   */
  private final Provider<CompileHouseOtherInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CompileHouseOtherInfoActivity_MembersInjector(
      Provider<CompileHouseOtherInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompileHouseOtherInfoActivity> create(
      Provider<CompileHouseOtherInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CompileHouseOtherInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompileHouseOtherInfoActivity instance) {
    // Must run after the activity object exists and before any of its code reads the presenter or
    // application.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
