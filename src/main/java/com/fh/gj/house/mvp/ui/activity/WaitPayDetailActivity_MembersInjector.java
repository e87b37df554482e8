/*
 * Fills the injected members of a WaitPayDetailActivity by handing the presenter and the
 * Application to the base-class injectors. The two providers are fixed when the injector is built,
 * through the constructor or create. Each injectMembers call asks both providers for a value, so
 * whether an activity gets a shared or a fresh presenter depends on how those providers are
 * scoped.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.WaitPayDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayDetailActivity_MembersInjector
    implements MembersInjector<WaitPayDetailActivity> {
  private final Provider<WaitPayDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public WaitPayDetailActivity_MembersInjector(Provider<WaitPayDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WaitPayDetailActivity> create(
      Provider<WaitPayDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new WaitPayDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WaitPayDetailActivity instance) {
    // The presenter is injected before the Application; each goes through the injector of the base
    // class that declares its field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
