/*
 * Injects a CompileRentPriceInfoPresenter and the Application into a CompileRentPriceInfoActivity
 * for Dagger. Both providers are held from construction. Each injectMembers call gets one value
 * from each and passes it to the base-class injector helpers, presenter first, application second.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CompileRentPriceInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileRentPriceInfoActivity_MembersInjector
    implements MembersInjector<CompileRentPriceInfoActivity> {
  /**
   * get() is called per injection, so whether instances are shared depends on how this provider is
   * bound.
   */
  private final Provider<CompileRentPriceInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CompileRentPriceInfoActivity_MembersInjector(
      Provider<CompileRentPriceInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompileRentPriceInfoActivity> create(
      Provider<CompileRentPriceInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CompileRentPriceInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompileRentPriceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
