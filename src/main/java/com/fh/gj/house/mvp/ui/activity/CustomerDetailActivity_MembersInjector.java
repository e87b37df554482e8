/*
 * Fills in a CustomerDetailActivity's dependencies through Dagger's MembersInjector contract. The
 * two providers are held from construction. Each injectMembers call takes one presenter and one
 * Application from them and passes them to the static setters of the two base activity classes.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CustomerDetailActivity_MembersInjector(
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(
      Provider<CustomerDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CustomerDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    // get() is called again on every injection, so whether the activity receives a new or a shared
    // presenter depends on the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
