/*
 * Injects PriceCheckDetailActivity's presenter and Application from two Dagger providers held
 * since construction. injectMembers reads both providers and passes the values to the setters
 * declared for the two base activity classes. The presenter is always set first and the
 * Application second.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PriceCheckDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckDetailActivity_MembersInjector implements MembersInjector<PriceCheckDetailActivity> {
  private final Provider<PriceCheckDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public PriceCheckDetailActivity_MembersInjector(
      Provider<PriceCheckDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PriceCheckDetailActivity> create(
      Provider<PriceCheckDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new PriceCheckDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PriceCheckDetailActivity instance) {
    // The presenter field belongs to the base activity, so it is written through that class's
    // setter rather than directly here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
