/*
 * Fills an ExchangeDetailActivity's presenter and Application fields, fetching each from its
 * Provider at the moment of injection.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ExchangeDetailPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExchangeDetailActivity_MembersInjector implements MembersInjector<ExchangeDetailActivity> {
  private final Provider<ExchangeDetailPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ExchangeDetailActivity_MembersInjector(
      Provider<ExchangeDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExchangeDetailActivity> create(
      Provider<ExchangeDetailPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Factory equivalent to the constructor, taking the same two providers.
    return new ExchangeDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);}


  @Override
  public void injectMembers(ExchangeDetailActivity instance) {
    // The presenter is set through the base-activity injector and the Application through the
    // common-activity injector, so each base class owns its own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
