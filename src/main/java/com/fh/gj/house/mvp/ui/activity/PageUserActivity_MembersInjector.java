/*
 * Handles Dagger member injection for PageUserActivity. The stored providers are read on each
 * injectMembers call, and the presenter and Application they return are written through the
 * injectors of BaseActivity and BaseCommonActivity.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.PageUserPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageUserActivity_MembersInjector
    implements MembersInjector<PageUserActivity> {
  private final Provider<PageUserPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Construction only stores the two providers, and nothing is created until injection.
   */
  public PageUserActivity_MembersInjector(
      Provider<PageUserPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PageUserActivity> create(
      Provider<PageUserPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new PageUserActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PageUserActivity instance) {
    // mPresenterProvider.get() runs on every call, so reinjecting the same activity replaces its
    // presenter with whatever the provider returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
