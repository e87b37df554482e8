/*
 * Fills TrusteeshipBillActivity's injected members from two providers: the presenter into
 * mPresenter through the BaseActivity injector, then the Application through the
 * BaseCommonActivity injector. The static create factory and the constructor only store the
 * providers. Each injectMembers call asks each provider once, so whether the same presenter comes
 * back is up to the provider's scope.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.TrusteeshipBillPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrusteeshipBillActivity_MembersInjector implements MembersInjector<TrusteeshipBillActivity> {
  private final Provider<TrusteeshipBillPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public TrusteeshipBillActivity_MembersInjector(
      Provider<TrusteeshipBillPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TrusteeshipBillActivity> create(
      Provider<TrusteeshipBillPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new TrusteeshipBillActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TrusteeshipBillActivity instance) {
    // Both calls reach fields declared in the base classes, which is why each goes through that
    // base class's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
