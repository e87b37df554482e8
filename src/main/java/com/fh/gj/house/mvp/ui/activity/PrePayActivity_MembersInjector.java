/*
 * Injects PrePayActivity's dependencies for Dagger. The presenter and Application providers are
 * stored when the injector is built. Each injectMembers call reads one value from each and assigns
 * it through the base-class injectors that own the fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PrePayPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePayActivity_MembersInjector implements MembersInjector<PrePayActivity> {
  private final Provider<PrePayPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * These providers are held as given and are read only inside injectMembers.
   */
  public PrePayActivity_MembersInjector(
      Provider<PrePayPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PrePayActivity> create(
      Provider<PrePayPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new PrePayActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PrePayActivity instance) {
    // Providers are called in this order, presenter then Application, which matters only if
    // creating one depends on the other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
