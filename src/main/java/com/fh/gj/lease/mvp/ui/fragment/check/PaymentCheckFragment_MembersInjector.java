/*
 * Fills a PaymentCheckFragment's injected fields. The injector keeps a presenter provider and an
 * Application provider. On each injectMembers it calls get() on both and forwards the results to
 * the static setters of the base fragment and the base common fragment. Those setters hold the
 * field assignments, so this class only supplies values.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCheckFragment_MembersInjector implements MembersInjector<PaymentCheckFragment> {
  private final Provider<PaymentCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public PaymentCheckFragment_MembersInjector(Provider<PaymentCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Convenience factory equal to calling the constructor with the same two providers.
   */
  public static MembersInjector<PaymentCheckFragment> create(
      Provider<PaymentCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new PaymentCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PaymentCheckFragment instance) {
    // The presenter is assigned before the Application; each injection asks the providers afresh.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
