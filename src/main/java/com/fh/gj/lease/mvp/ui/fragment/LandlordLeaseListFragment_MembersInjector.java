/*
 * Fills a LandlordLeaseListFragment's presenter with a LeaseListPresenter, the same presenter type
 * used by the contract check record injector, and its Application, through the base fragment
 * injectors. The Providers are stored at construction and each is read once per injectMembers
 * call, presenter first. Sharing a presenter type does not mean sharing an instance; that depends
 * on the provider's scope.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LeaseListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordLeaseListFragment_MembersInjector implements MembersInjector<LandlordLeaseListFragment> {
  private final Provider<LeaseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LandlordLeaseListFragment_MembersInjector(
      Provider<LeaseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This only wraps the constructor and calls neither provider.
   */
  public static MembersInjector<LandlordLeaseListFragment> create(
      Provider<LeaseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LandlordLeaseListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LandlordLeaseListFragment instance) {
    // The fragment has its presenter and Application only after both calls return, so neither may
    // be used earlier.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
