/*
 * Injects a CompileHouseAddressActivity with a CompileHouseAddressPresenter and the Application.
 * The constructor, reached through create, keeps the two providers. injectMembers pulls one value
 * from each and hands it to the injector of the base class that declares the matching field. Since
 * values are fetched per call, the providers decide how long each one lives.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CompileHouseAddressPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHouseAddressActivity_MembersInjector
    implements MembersInjector<CompileHouseAddressActivity> {
  private final Provider<CompileHouseAddressPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CompileHouseAddressActivity_MembersInjector(
      Provider<CompileHouseAddressPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CompileHouseAddressActivity> create(
      Provider<CompileHouseAddressPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CompileHouseAddressActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CompileHouseAddressActivity instance) {
    // Runs presenter then application; if the presenter provider throws, the application field is
    // left unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
