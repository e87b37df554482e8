/*
 * Fills the presenter and Application fields of an AppealDetailActivity from two Dagger providers.
 * Each injectMembers call takes one value from each provider. It sets the presenter first and then
 * the Application, through the static injectors of the two base activity classes.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AppealDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealDetailActivity_MembersInjector implements MembersInjector<AppealDetailActivity> {
  private final Provider<AppealDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AppealDetailActivity_MembersInjector(Provider<AppealDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it keeps both providers for later
   * injection.
   */
  public static MembersInjector<AppealDetailActivity> create(
      Provider<AppealDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AppealDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AppealDetailActivity instance) {
    // Whether get() returns a shared or a fresh presenter is decided by the provider's binding,
    // not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
