/*
 * Dagger members injector for WaitPayListActivity. It holds providers for the presenter and the
 * Application, and injectMembers takes one value from each and passes them to the base-class
 * injectors, which assign mPresenter and the application field.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.WaitPayListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayListActivity_MembersInjector implements MembersInjector<WaitPayListActivity> {
  private final Provider<WaitPayListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public WaitPayListActivity_MembersInjector(
      Provider<WaitPayListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WaitPayListActivity> create(
      Provider<WaitPayListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new WaitPayListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WaitPayListActivity instance) {
    // The presenter is set before the application; each call asks the providers again, so whether
    // instances are shared depends on the providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
