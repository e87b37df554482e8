/*
 * Fills the presenter and Application fields of an AppealActivity from two Dagger providers. Each
 * injectMembers call takes a value from each provider. It sets the presenter first and then the
 * Application, through the static injectors of the two base activity classes.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AppealPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<AppealPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AppealActivity_MembersInjector(Provider<AppealPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps both providers for later
   * injectMembers calls.
   */
  public static MembersInjector<AppealActivity> create(
      Provider<AppealPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new AppealActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    // Whether get() yields a shared or a fresh presenter depends on the provider's binding, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
