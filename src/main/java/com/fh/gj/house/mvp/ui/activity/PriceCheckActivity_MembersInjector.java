/*
 * Supplies PriceCheckActivity with its presenter and the Application through two Dagger providers
 * captured at construction. Each call to injectMembers pulls one value from each provider. It then
 * hands the presenter to the base-activity setter and the Application to the common-activity
 * setter, in that order.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PriceCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckActivity_MembersInjector implements MembersInjector<PriceCheckActivity> {
  private final Provider<PriceCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public PriceCheckActivity_MembersInjector(
      Provider<PriceCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PriceCheckActivity> create(
      Provider<PriceCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new PriceCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PriceCheckActivity instance) {
    // Both get() calls happen on every injection, so injecting the same activity twice requests
    // two presenters from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
