/*
 * Fills the injected members of a ChangeHouseCheckOutActivity from two providers. injectMembers
 * first stores a CancelRentPresenter from the presenter provider through the base activity's
 * presenter setter. It then stores the Application through the common base activity's setter.
 * Every call invokes get on both providers again, so whether instances are shared depends on how
 * the providers are scoped.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.CancelRentPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHouseCheckOutActivity_MembersInjector implements MembersInjector<ChangeHouseCheckOutActivity> {
  private final Provider<CancelRentPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ChangeHouseCheckOutActivity_MembersInjector(Provider<CancelRentPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChangeHouseCheckOutActivity> create(
      Provider<CancelRentPresenter> mPresenterProvider, Provider<Application> applicationProvider) {  
      return new ChangeHouseCheckOutActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChangeHouseCheckOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
