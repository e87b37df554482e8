/*
 * Injects LivePeopleActivity's dependencies. injectMembers gets a presenter and the Application
 * from their providers and stores them through the base activity injectors, presenter first. Each
 * call asks the providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LivePeoplePresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePeopleActivity_MembersInjector implements MembersInjector<LivePeopleActivity> {
  private final Provider<LivePeoplePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LivePeopleActivity_MembersInjector(Provider<LivePeoplePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor, in the same order.
   */
  public static MembersInjector<LivePeopleActivity> create(
      Provider<LivePeoplePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LivePeopleActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LivePeopleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    }
}
