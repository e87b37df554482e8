/*
 * Supplies a RetrievePwdActivity with its presenter and the Application object through Dagger
 * providers. create wraps the two providers; a component then calls injectMembers with an
 * activity, which pulls one value from each provider and hands it to the matching base-class
 * setter.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.RetrievePwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePwdActivity_MembersInjector implements MembersInjector<RetrievePwdActivity> {
  private final Provider<RetrievePwdPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RetrievePwdActivity_MembersInjector(
      Provider<RetrievePwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RetrievePwdActivity> create(
      Provider<RetrievePwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new RetrievePwdActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RetrievePwdActivity instance) {
    // Each call asks the providers again, so whether two activities share a presenter depends on
    // the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
