/*
 * Gives an AddCustomerActivity its AddCustomerPresenter and the Application through Dagger's
 * MembersInjector interface. The two providers come in through the constructor or create.
 * injectMembers asks each for a value and passes it to the shared base-class injectors, the
 * presenter first and then the Application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AddCustomerPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerActivity_MembersInjector
    implements MembersInjector<AddCustomerActivity> {
  private final Provider<AddCustomerPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddCustomerActivity_MembersInjector(Provider<AddCustomerPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddCustomerActivity> create(
      Provider<AddCustomerPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AddCustomerActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddCustomerActivity instance) {
    // get() runs on every injection, so the provider decides whether the activity gets a shared or
    // a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
