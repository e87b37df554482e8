/*
 * Dagger members injector for the submission screen. The component gets it from create() with two
 * providers and calls injectMembers() on each activity instance after that instance exists. Each
 * call asks both providers again, so whether activities share a presenter depends on how the
 * providers are scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.MySubmitPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MySubmitActivity's injected members: the presenter through the base activity's setter and the
 * Application through the common base's setter.
 */
public final class MySubmitActivity_MembersInjector implements MembersInjector<MySubmitActivity> {
  private final Provider<MySubmitPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MySubmitActivity_MembersInjector(Provider<MySubmitPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MySubmitActivity> create(
      Provider<MySubmitPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MySubmitActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MySubmitActivity instance) {
    // The presenter is set before the Application, and both go through static setters of the base
    // classes rather than through the activity directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
