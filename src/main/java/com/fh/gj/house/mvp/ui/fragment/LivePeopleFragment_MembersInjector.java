/*
 * Supplies a LivePeopleFragment with its presenter and the Application. The two providers are
 * stored at construction; each injectMembers call pulls one value from each and hands them to the
 * base-class injectors, presenter first.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LivePeoplePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePeopleFragment_MembersInjector
    implements MembersInjector<LivePeopleFragment> {
  private final Provider<LivePeoplePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Neither provider is checked here, so a null one fails only when injectMembers calls get() on
   * it.
   */
  public LivePeopleFragment_MembersInjector(
      Provider<LivePeoplePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LivePeopleFragment> create(
      Provider<LivePeoplePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LivePeopleFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LivePeopleFragment instance) {
    // Values are fetched at call time, so each injection receives whatever the provider returns at
    // that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
