/*
 * Fills the injected members of a LandlordBillDetailActivity from two providers. injectMembers
 * stores a LandlordBillPresenter through the base activity's presenter setter, then stores the
 * Application through the common base activity's setter. Each call invokes get on both providers
 * afresh, so whether the same instance is reused depends on how the providers are scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LandlordBillPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordBillDetailActivity_MembersInjector implements MembersInjector<LandlordBillDetailActivity> {
  private final Provider<LandlordBillPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LandlordBillDetailActivity_MembersInjector(
      Provider<LandlordBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LandlordBillDetailActivity> create(
      Provider<LandlordBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
      return new LandlordBillDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LandlordBillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
