/*
 * Fills the two injected members of CustomerRecordListFragment. It keeps providers for the
 * CustomerResourcePresenter and the Application, and injectMembers takes one value from each and
 * passes it to the base-class helpers that set the fragment's presenter and application fields.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRecordListFragment_MembersInjector implements MembersInjector<CustomerRecordListFragment> {
  private final Provider<CustomerResourcePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CustomerRecordListFragment_MembersInjector(
      Provider<CustomerResourcePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only stores the providers; values are requested later, in injectMembers.
   */
  public static MembersInjector<CustomerRecordListFragment> create(
      Provider<CustomerResourcePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CustomerRecordListFragment_MembersInjector(mPresenterProvider, applicationProvider);
 }

  @Override
  public void injectMembers(CustomerRecordListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
