/*
 * Fills the injectable fields of an AboutAppActivity. Dagger hands this injector two providers.
 * injectMembers then takes one AboutAppPresenter and one Application from them and writes each one
 * through the static setter of the matching base-class injector.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.AboutAppPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "cast"})
public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  private final Provider<AboutAppPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AboutAppActivity_MembersInjector(Provider<AboutAppPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AboutAppActivity> create(
      Provider<AboutAppPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AboutAppActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    // The presenter goes in through the BaseActivity setter and the Application through the
    // BaseCommonActivity setter. get() is called again on every injectMembers call, so the
    // provider's binding decides whether the instance is shared or new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
