/*
 * Fills the two injected members of CustomerInfoDetailFragment. It keeps providers for the
 * presenter and the Application, and injectMembers takes one value from each and hands it to the
 * base-class helpers that set BaseFragment's presenter and BaseCommonFragment's application.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerInfoDetailFragment_MembersInjector implements MembersInjector<CustomerInfoDetailFragment> {
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CustomerInfoDetailFragment_MembersInjector(
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CustomerInfoDetailFragment> create(
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CustomerInfoDetailFragment_MembersInjector(mPresenterProvider, applicationProvider);
 }

  @Override
  public void injectMembers(CustomerInfoDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
