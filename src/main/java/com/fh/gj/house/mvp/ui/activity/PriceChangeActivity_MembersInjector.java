/*
 * Fills PriceChangeActivity's injected fields from two Dagger providers. The presenter goes into
 * the field declared by the base activity, and the Application goes into the one declared by the
 * common base activity. The providers are kept unchanged from construction, and each injectMembers
 * call asks both of them for a fresh value.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PriceChangePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceChangeActivity_MembersInjector implements MembersInjector<PriceChangeActivity> {
  private final Provider<PriceChangePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public PriceChangeActivity_MembersInjector(
      Provider<PriceChangePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PriceChangeActivity> create(
      Provider<PriceChangePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new PriceChangeActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PriceChangeActivity instance) {
    // The presenter is set before the Application. Whether repeated calls receive the same
    // presenter depends on how the provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
