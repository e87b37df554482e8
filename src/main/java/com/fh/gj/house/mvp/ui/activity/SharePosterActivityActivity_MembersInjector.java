/*
 * Dagger members injector for SharePosterActivityActivity: it stores providers for the
 * SharePosterActivityPresenter and the Application, and injectMembers gets one value from each,
 * setting the presenter through BaseActivity's injector and then the Application through
 * BaseCommonActivity's. The static create method wraps the two providers in a new injector.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePosterActivityActivity_MembersInjector implements MembersInjector<SharePosterActivityActivity> {
  private final Provider<SharePosterActivityPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public SharePosterActivityActivity_MembersInjector(
      Provider<SharePosterActivityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SharePosterActivityActivity> create(
      Provider<SharePosterActivityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new SharePosterActivityActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SharePosterActivityActivity instance) {
    // The presenter is set before the application field; both come from provider get calls made on
    // each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
