/*
 * Injects an AddBillActivity with an AddBillPresenter and the Application through Dagger's
 * MembersInjector interface. create wraps the two providers. injectMembers asks each provider for
 * a value and hands it to the base-class injectors, the presenter first and then the Application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AddBillPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBillActivity_MembersInjector implements MembersInjector<AddBillActivity> {
  private final Provider<AddBillPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddBillActivity_MembersInjector(Provider<AddBillPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddBillActivity> create(
      Provider<AddBillPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AddBillActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddBillActivity instance) {
    // Both providers are queried on each call, so injecting the same activity twice fetches from
    // each provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
