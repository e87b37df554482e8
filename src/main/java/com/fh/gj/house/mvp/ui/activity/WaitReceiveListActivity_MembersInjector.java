/*
 * Sets the presenter and the application on a WaitReceiveListActivity from two providers. create
 * is a static factory that wraps the constructor. injectMembers calls get() on each provider every
 * time it runs, then hands the presenter to the base-activity injector and the application to the
 * common-activity injector.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.WaitReceiveListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaitReceiveListActivity_MembersInjector implements MembersInjector<WaitReceiveListActivity> {
  // Supplies the value written into the activity's mPresenter field.
  private final Provider<WaitReceiveListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public WaitReceiveListActivity_MembersInjector(
      Provider<WaitReceiveListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WaitReceiveListActivity> create(
      Provider<WaitReceiveListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new WaitReceiveListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WaitReceiveListActivity instance) {
    // The presenter is injected before the application; whether get() returns a new or a shared
    // instance depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
