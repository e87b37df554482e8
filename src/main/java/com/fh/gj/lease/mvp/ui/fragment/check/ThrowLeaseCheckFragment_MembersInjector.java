/*
 * Supplies a ThrowLeaseCheckFragment with its presenter and Application. The two providers are
 * fixed when the injector is created. Every injectMembers call obtains fresh values from them and
 * passes these to the helpers that set the fields declared in the fragment's base classes. Whether
 * the presenter object is shared or new depends on the provider's scope.
 */
package com.fh.gj.lease.mvp.ui.fragment.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThrowLeaseCheckFragment_MembersInjector implements MembersInjector<ThrowLeaseCheckFragment> {
  private final Provider<ThrowLeaseCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ThrowLeaseCheckFragment_MembersInjector(
      Provider<ThrowLeaseCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that builds the injector from the same two providers as the constructor.
   */
  public static MembersInjector<ThrowLeaseCheckFragment> create(
      Provider<ThrowLeaseCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ThrowLeaseCheckFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ThrowLeaseCheckFragment instance) {
    // The order matches the other check-fragment injectors: the presenter first, then the
    // Application.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
