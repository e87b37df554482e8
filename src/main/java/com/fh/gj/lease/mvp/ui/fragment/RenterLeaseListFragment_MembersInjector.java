/*
 * Dagger members injector for the renter lease list fragment. The component creates it with
 * create() and calls injectMembers() on each fragment instance. Both providers are queried on
 * every call, so fragments share a LeaseListPresenter only if that provider is scoped.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LeaseListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RenterLeaseListFragment's injected members: the presenter through the base fragment's setter and the
 * Application through the common base's setter.
 */
public final class RenterLeaseListFragment_MembersInjector implements MembersInjector<RenterLeaseListFragment> {
  private final Provider<LeaseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RenterLeaseListFragment_MembersInjector(Provider<LeaseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RenterLeaseListFragment> create(
      Provider<LeaseListPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new RenterLeaseListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RenterLeaseListFragment instance) {
    // The presenter is set first and the Application second, each through a static setter of the
    // fragment base classes.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
