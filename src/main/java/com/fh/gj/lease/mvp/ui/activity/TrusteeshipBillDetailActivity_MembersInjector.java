/*
 * Supplies a TrusteeshipBillDetailActivity with its presenter and the Application, pulling each
 * one from a stored provider. The constructor and the static create factory only keep the two
 * providers. No value is fetched until injectMembers runs, which passes the presenter to the
 * base-activity injector and then the Application to the common-activity injector.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.TrusteeshipBillDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrusteeshipBillDetailActivity_MembersInjector implements MembersInjector<TrusteeshipBillDetailActivity> {
  private final Provider<TrusteeshipBillDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public TrusteeshipBillDetailActivity_MembersInjector(
      Provider<TrusteeshipBillDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TrusteeshipBillDetailActivity> create(
      Provider<TrusteeshipBillDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new TrusteeshipBillDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TrusteeshipBillDetailActivity instance) {
    // Providers are read on every call, not at construction, so each injected activity gets
    // whatever get() returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
