/*
 * Fills a private customer list fragment's presenter and Application fields from two providers, in
 * that order. The constructor and create only keep the providers. Each injectMembers call asks
 * both providers for values: the presenter is set through the base fragment injector and the
 * Application through the common fragment injector.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCustomerListFragment_MembersInjector
    implements MembersInjector<PrivateCustomerListFragment> {
  private final Provider<CustomerResourcePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public PrivateCustomerListFragment_MembersInjector(
      Provider<CustomerResourcePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PrivateCustomerListFragment> create(
      Provider<CustomerResourcePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new PrivateCustomerListFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PrivateCustomerListFragment instance) {
    // Calling get() here rather than in the constructor defers obtaining the presenter until
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
