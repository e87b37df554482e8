/*
 * Supplies the audit detail activity's dependencies. injectMembers takes a presenter and the
 * Application from their providers and stores them through the base-class injectors, presenter
 * first. create is a static factory that builds the injector from the same two providers. Each
 * injection calls get() again, so whether instances are shared depends on the providers' scope.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LivePeopleDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePeopleDetailActivity_MembersInjector implements MembersInjector<LivePeopleDetailActivity> {
  private final Provider<LivePeopleDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public LivePeopleDetailActivity_MembersInjector(
      Provider<LivePeopleDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LivePeopleDetailActivity> create(
      Provider<LivePeopleDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LivePeopleDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LivePeopleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
