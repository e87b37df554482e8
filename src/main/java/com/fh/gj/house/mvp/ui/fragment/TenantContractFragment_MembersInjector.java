/*
 * Supplies a tenant-contract fragment's dependencies after it is built. injectMembers takes a
 * TenantContractPresenter from one provider and gives it to the base fragment's presenter setter.
 * It then takes the Application from a second provider for the common base fragment's setter. The
 * injector holds only those providers, so one instance can inject many fragments.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.TenantContractPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenantContractFragment_MembersInjector implements MembersInjector<TenantContractFragment> {
  private final Provider<TenantContractPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public TenantContractFragment_MembersInjector(
      Provider<TenantContractPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TenantContractFragment> create(
      Provider<TenantContractPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory equivalent to the constructor.
    return new TenantContractFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TenantContractFragment instance) {
    // get() is called per injection; the provider's scope decides whether a presenter is shared.
    // The presenter is injected before the application.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
