/*
 * Fills the injected members of a DeliveryBillActivity from two providers. injectMembers stores a
 * DeliveryBillPresenter through the base activity's presenter setter, then stores the Application
 * through the common base activity's setter. Both providers are asked again on every call, so
 * whether instances are reused depends on how each provider is scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.DeliveryBillPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryBillActivity_MembersInjector implements MembersInjector<DeliveryBillActivity> {
  private final Provider<DeliveryBillPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public DeliveryBillActivity_MembersInjector(
      Provider<DeliveryBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeliveryBillActivity> create(
      Provider<DeliveryBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new DeliveryBillActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeliveryBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
