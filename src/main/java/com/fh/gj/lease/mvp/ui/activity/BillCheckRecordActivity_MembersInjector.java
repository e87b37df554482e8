/*
 * Injects members into the bill check record activity. It stores two providers, and on each
 * injectMembers call it pulls the presenter and the Application from them. It then passes each
 * value to the matching base class helper. Both providers are held by this object for its whole
 * lifetime.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.BillCheckRecordPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillCheckRecordActivity_MembersInjector implements MembersInjector<BillCheckRecordActivity> {
  private final Provider<BillCheckRecordPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BillCheckRecordActivity_MembersInjector(Provider<BillCheckRecordPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<BillCheckRecordActivity> create(
      Provider<BillCheckRecordPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new BillCheckRecordActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  /**
   * Asks both providers for a value on every call, so a new presenter may be produced if its
   * binding is unscoped.
   */
  @Override
  public void injectMembers(BillCheckRecordActivity instance) {
    // The presenter is injected first, then the Application.
    BaseActivity_MembersInjector.<BillCheckRecordPresenter>injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
