/*
 * Performs Dagger member injection for MeterCheckDetailActivity. The providers for the presenter
 * and the Application are captured at construction. Each injectMembers call pulls one value from
 * each and routes it through the static injectors of BaseActivity and BaseCommonActivity, which
 * own those fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MeterCheckDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterCheckDetailActivity_MembersInjector
    implements MembersInjector<MeterCheckDetailActivity> {
  private final Provider<MeterCheckDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored without being read, so building the injector creates no presenter.
   */
  public MeterCheckDetailActivity_MembersInjector(
      Provider<MeterCheckDetailPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MeterCheckDetailActivity> create(
      Provider<MeterCheckDetailPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MeterCheckDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MeterCheckDetailActivity instance) {
    // The presenter comes from get() at injection time, so every injected activity gets whatever
    // the provider's binding returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
