/*
 * Fills the presenter and Application fields of an AddRenterActivity from two Dagger providers.
 * injectMembers asks each provider for a value on every call. It sets the presenter first and then
 * the Application, through the static injectors of the two base activity classes.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AddRenterPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRenterActivity_MembersInjector implements MembersInjector<AddRenterActivity> {
  private final Provider<AddRenterPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddRenterActivity_MembersInjector(Provider<AddRenterPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps both providers for later
   * injectMembers calls.
   */
  public static MembersInjector<AddRenterActivity> create(
      Provider<AddRenterPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AddRenterActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddRenterActivity instance) {
    // Whether get() yields a shared or a fresh presenter depends on the provider's binding, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
