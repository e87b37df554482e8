/*
 * Fills a RentBeforeCheckActivity's presenter and Application fields from two Providers. The
 * presenter type is RentBeforeCheckPresenter. Each value goes into its field through the helpers
 * of BaseActivity and BaseCommonActivity, and create is a static factory that does the same as the
 * constructor.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentBeforeCheckActivity_MembersInjector implements MembersInjector<RentBeforeCheckActivity> {
  private final Provider<RentBeforeCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RentBeforeCheckActivity_MembersInjector(
      Provider<RentBeforeCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RentBeforeCheckActivity> create(
      Provider<RentBeforeCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new RentBeforeCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RentBeforeCheckActivity instance) {
    // Calls get() on each injection, so the provider's scope decides whether the activity gets a
    // shared or a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
