/*
 * Fills a ContractCheckRecordFragment's presenter with a LeaseListPresenter and its Application by
 * passing both to the base fragment injectors. create and the constructor only store the two
 * Providers. Nothing is fetched until injectMembers calls get() on each provider, once per call,
 * so whether a fragment gets a new or a shared instance depends on how the providers are scoped.
 */
package com.fh.gj.lease.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.LeaseListPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractCheckRecordFragment_MembersInjector implements MembersInjector<ContractCheckRecordFragment> {
  private final Provider<LeaseListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ContractCheckRecordFragment_MembersInjector(Provider<LeaseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ContractCheckRecordFragment> create(
      Provider<LeaseListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ContractCheckRecordFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ContractCheckRecordFragment instance) {
    // The presenter is set first and the Application second, and the fragment has both only after
    // this call returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
