/*
 * Fills in a PaymentCheckActivity's presenter and Application once the activity exists. The
 * constructor or create keeps two providers, and each injectMembers call pulls one value from each
 * and passes it to the base-class injectors, presenter before Application.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Description:收退款审核
 */
public final class PaymentCheckActivity_MembersInjector implements MembersInjector<PaymentCheckActivity> {
  private final Provider<PaymentCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and resolves nothing yet. Every injectMembers call asks each
   * provider again, so whether two activities share a presenter rests on the provider.
   */
  public PaymentCheckActivity_MembersInjector(Provider<PaymentCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PaymentCheckActivity> create(Provider<PaymentCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new PaymentCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PaymentCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
