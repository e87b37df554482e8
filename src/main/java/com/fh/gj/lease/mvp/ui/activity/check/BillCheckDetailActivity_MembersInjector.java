/*
 * Injects a BillCheckDetailActivity with the Application and a BillCheckPresenter, the same
 * presenter type the BillCheckActivity injector uses. The constructor or the static create factory
 * stores both providers, and they are read only when injectMembers runs. That method sets the
 * presenter through the base-activity helper before setting the Application through the
 * common-activity helper.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillCheckDetailActivity_MembersInjector implements MembersInjector<BillCheckDetailActivity> {
  private final Provider<BillCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BillCheckDetailActivity_MembersInjector(
      Provider<BillCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BillCheckDetailActivity> create(
      Provider<BillCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BillCheckDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BillCheckDetailActivity instance) {
    // Each injection makes a fresh get() call, so the activity receives whatever the presenter
    // binding yields at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
