/*
 * Fills a BeforeCheckDetailActivity's presenter and Application fields from two Providers. The
 * presenter type is RentBeforeCheckPresenter, the same type used by the other before-check
 * activities here. Each value is written through the base classes' injector helpers, and create is
 * a static factory that does the same as the constructor.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforeCheckDetailActivity_MembersInjector implements MembersInjector<BeforeCheckDetailActivity> {
  private final Provider<RentBeforeCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BeforeCheckDetailActivity_MembersInjector(
      Provider<RentBeforeCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BeforeCheckDetailActivity> create(
      Provider<RentBeforeCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BeforeCheckDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BeforeCheckDetailActivity instance) {
    // Calls get() on each injection, so the provider's scope decides whether this activity shares
    // a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
