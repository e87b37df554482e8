/*
 * Dagger members injector for GoodsDeliveryBillActivity. It keeps a presenter provider and an
 * Application provider, and on each injectMembers call it takes one value from each. It passes the
 * presenter first and then the application to the shared base-activity injectors, which set the
 * matching fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDeliveryBillActivity_MembersInjector implements MembersInjector<GoodsDeliveryBillActivity> {
  private final Provider<GoodsDeliveryBillPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GoodsDeliveryBillActivity_MembersInjector(Provider<GoodsDeliveryBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that only wraps the two providers; no values are fetched until injectMembers
   * runs.
   */
  public static MembersInjector<GoodsDeliveryBillActivity> create(Provider<GoodsDeliveryBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new GoodsDeliveryBillActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryBillActivity instance) {
    // Each get call may yield a fresh or a shared instance, depending on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
