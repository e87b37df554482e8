/*
 * Fills a MeterCheckActivity's presenter and Application fields by Dagger member injection. The
 * two providers are stored when the injector is built and are read on every injectMembers call.
 * Each value is passed to the static injector of the base class that declares the field.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MeterCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterCheckActivity_MembersInjector
    implements MembersInjector<MeterCheckActivity> {
  /**
   * It is queried once per injection, and the instance it returns becomes the activity's
   * mPresenter.
   */
  private final Provider<MeterCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MeterCheckActivity_MembersInjector(
      Provider<MeterCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MeterCheckActivity> create(
      Provider<MeterCheckPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MeterCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MeterCheckActivity instance) {
    // The presenter is set before the Application, and both are set before injectMembers returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
