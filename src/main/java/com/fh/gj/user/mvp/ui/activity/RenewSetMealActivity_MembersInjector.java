/*
 * Gives a RenewSetMealActivity its RenewSetMealPresenter and the Application. The two providers
 * come in through the constructor or create. injectMembers takes a value from each and writes it
 * through the BaseActivity and BaseCommonActivity injector setters, presenter first.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.RenewSetMealPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "cast"})
public final class RenewSetMealActivity_MembersInjector implements MembersInjector<RenewSetMealActivity> {
  private final Provider<RenewSetMealPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RenewSetMealActivity_MembersInjector(Provider<RenewSetMealPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RenewSetMealActivity> create(
      Provider<RenewSetMealPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new RenewSetMealActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RenewSetMealActivity instance) {
    // The values are fetched from the providers on each call rather than cached in this injector,
    // so the providers' own scoping decides whether activities share them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
