/*
 * Dagger members injector for GoodsDeliveryBillDetailActivity. The constructor stores the
 * presenter and Application providers. injectMembers then reads each provider once and hands the
 * values to the base-activity injectors, presenter first and application second. The activity's
 * fields are filled only when injectMembers is called on an existing instance.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDeliveryBillDetailActivity_MembersInjector implements MembersInjector<GoodsDeliveryBillDetailActivity> {
  private final Provider<GoodsDeliveryBillDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GoodsDeliveryBillDetailActivity_MembersInjector(
      Provider<GoodsDeliveryBillDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Factory that only wraps the providers; nothing is resolved until injection.
   */
  public static MembersInjector<GoodsDeliveryBillDetailActivity> create(
      Provider<GoodsDeliveryBillDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new GoodsDeliveryBillDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryBillDetailActivity instance) {
    // Provider scoping decides whether this get returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
