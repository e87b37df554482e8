/*
 * Sets the dependency fields of a BillCheckFragment after it is built. The two providers passed at
 * creation are kept. Each injectMembers call takes one value from each provider and hands it to
 * the base-class helpers, which assign the presenter and then the Application on the fragment.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillCheckFragment_MembersInjector implements MembersInjector<BillCheckFragment> {
  private final Provider<BillCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BillCheckFragment_MembersInjector(Provider<BillCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the same injector the constructor would build.
   */
  public static MembersInjector<BillCheckFragment> create(
      Provider<BillCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new BillCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BillCheckFragment instance) {
    // get() runs again on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
