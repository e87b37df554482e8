/*
 * Injects a CompileRoomInfoPresenter and the Application into a CompileRoomInfoActivity for
 * Dagger. Both providers are fixed at construction. Each injectMembers call takes one value from
 * each and hands it to the base-class injector helpers, presenter first and application second.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CompileRoomInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileRoomInfoActivity_MembersInjector
    implements MembersInjector<CompileRoomInfoActivity> {
  /**
   * get() is called per injection, so sharing depends on how this provider is bound.
   */
  private final Provider<CompileRoomInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CompileRoomInfoActivity_MembersInjector(
      Provider<CompileRoomInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompileRoomInfoActivity> create(
      Provider<CompileRoomInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CompileRoomInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompileRoomInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
