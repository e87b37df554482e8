/*
 * Fills SubmitDetailActivity's injected members from two providers: mPresenter through the
 * BaseActivity injector, then the Application through the BaseCommonActivity injector. The create
 * factory and the constructor both just store the providers. Each injectMembers call asks both
 * providers once, so whether the presenter is shared depends on the provider's scope.
 */
package com.fh.gj.lease.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.SubmitDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitDetailActivity_MembersInjector implements MembersInjector<SubmitDetailActivity> {
  private final Provider<SubmitDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public SubmitDetailActivity_MembersInjector(
      Provider<SubmitDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SubmitDetailActivity> create(
      Provider<SubmitDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new SubmitDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SubmitDetailActivity instance) {
    // The presenter is injected before the Application; the two calls write separate fields, so
    // neither reads what the other sets.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
