/*
 * Fills the dependencies of a TodayReceiveActivity. injectMembers takes a value from each provider
 * and hands it to the base-class injectors: the presenter goes to the base activity's field, and
 * the Application goes to the common base. create is a static factory that does the same as the
 * constructor.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.WaitReceivePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TodayReceiveActivity_MembersInjector
    implements MembersInjector<TodayReceiveActivity> {
  private final Provider<WaitReceivePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public TodayReceiveActivity_MembersInjector(
      Provider<WaitReceivePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TodayReceiveActivity> create(
      Provider<WaitReceivePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new TodayReceiveActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TodayReceiveActivity instance) {
    // The presenter is injected first, then the Application. Whether get() returns a new instance
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
