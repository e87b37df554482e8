/*
 * Sets QuickAddRenterActivity's presenter and Application from two Dagger providers. The providers
 * are stored at construction and queried each time injectMembers runs. The presenter is written
 * through the base-activity setter and then the Application through the common-activity setter.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.QuickAddRenterPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickAddRenterActivity_MembersInjector implements MembersInjector<QuickAddRenterActivity> {
  private final Provider<QuickAddRenterPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public QuickAddRenterActivity_MembersInjector(
      Provider<QuickAddRenterPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<QuickAddRenterActivity> create(
      Provider<QuickAddRenterPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new QuickAddRenterActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(QuickAddRenterActivity instance) {
    // Each injection calls get() on both providers, so the values come from the providers at that
    // moment and are not cached by this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
