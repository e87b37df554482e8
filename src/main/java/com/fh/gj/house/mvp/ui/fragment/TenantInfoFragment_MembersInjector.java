/*
 * Supplies a tenant-info fragment's dependencies after it is built. injectMembers takes a
 * TenantInfoPresenter from one provider for the base fragment's presenter setter, then takes the
 * Application from another provider for the common base fragment's setter. No per-fragment state
 * is kept, so one injector can handle any number of fragments.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.TenantInfoPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenantInfoFragment_MembersInjector implements MembersInjector<TenantInfoFragment> {
  private final Provider<TenantInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public TenantInfoFragment_MembersInjector(
      Provider<TenantInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TenantInfoFragment> create(
      Provider<TenantInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory with the same effect as the constructor.
    return new TenantInfoFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TenantInfoFragment instance) {
    // Each call asks the provider again, so sharing of presenters between fragments follows the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
