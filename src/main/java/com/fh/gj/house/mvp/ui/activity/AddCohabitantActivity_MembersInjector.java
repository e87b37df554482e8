/*
 * Fills an AddCohabitantActivity with its AddCohabitantPresenter and the Application through
 * Dagger's MembersInjector interface. The instance holds the two providers passed to the
 * constructor or to create. injectMembers calls get() on each and passes the values to the
 * base-class injectors, the presenter first and then the Application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AddCohabitantPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCohabitantActivity_MembersInjector
    implements MembersInjector<AddCohabitantActivity> {
  private final Provider<AddCohabitantPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddCohabitantActivity_MembersInjector(Provider<AddCohabitantPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddCohabitantActivity> create(
      Provider<AddCohabitantPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AddCohabitantActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddCohabitantActivity instance) {
    // Each call fetches from both providers again; this class does no caching.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
