/*
 * Supplies a CustomerResourceActivity with its presenter and Application for Dagger. create wraps
 * the two providers. injectMembers asks each provider for a value and passes it to the static
 * injection method of the corresponding base class, presenter first.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerResourceActivity_MembersInjector implements MembersInjector<CustomerResourceActivity> {
  private final Provider<CustomerResourcePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CustomerResourceActivity_MembersInjector(
      Provider<CustomerResourcePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CustomerResourceActivity> create(
      Provider<CustomerResourcePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CustomerResourceActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CustomerResourceActivity instance) {
    // The presenter set here is the one CustomerResourceActivity.initData calls with no null
    // check, so injection has to finish before that method runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
