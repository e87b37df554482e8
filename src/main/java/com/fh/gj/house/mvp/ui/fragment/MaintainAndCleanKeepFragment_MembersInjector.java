/*
 * Fills a MaintainAndCleanKeepFragment's presenter and Application from two providers kept since
 * construction. injectMembers reads one value from each and passes them on through the shared
 * base-fragment injectors, presenter before Application.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MaintainAndCleanKeepPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainAndCleanKeepFragment_MembersInjector
    implements MembersInjector<MaintainAndCleanKeepFragment> {
  private final Provider<MaintainAndCleanKeepPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MaintainAndCleanKeepFragment_MembersInjector(
      Provider<MaintainAndCleanKeepPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the MembersInjector
   * interface so callers depend only on that type.
   */
  public static MembersInjector<MaintainAndCleanKeepFragment> create(
      Provider<MaintainAndCleanKeepPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MaintainAndCleanKeepFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MaintainAndCleanKeepFragment instance) {
    // Each get() runs on every injection, so injecting twice asks the providers twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
