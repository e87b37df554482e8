/*
 * Injects a CompileHousePicturePresenter and the Application into a CompileHousePictureActivity
 * for Dagger. The providers are fixed at construction. Each injectMembers call pulls from both and
 * passes the values to the base-class injector helpers, presenter first and then application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CompileHousePicturePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHousePictureActivity_MembersInjector
    implements MembersInjector<CompileHousePictureActivity> {
  /**
   * get() is called per injection, so sharing depends on how this provider is bound.
   */
  private final Provider<CompileHousePicturePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CompileHousePictureActivity_MembersInjector(
      Provider<CompileHousePicturePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompileHousePictureActivity> create(
      Provider<CompileHousePicturePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CompileHousePictureActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompileHousePictureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
