/*
 * Fills the injected members of a BoardSetActivity from two providers. The presenter goes in
 * through the shared base-activity injector and the Application through the common base-activity
 * injector. create and the constructor only keep the providers, and nothing is fetched until
 * injectMembers runs.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.BoardSetPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardSetActivity_MembersInjector implements MembersInjector<BoardSetActivity> {
  private final Provider<BoardSetPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BoardSetActivity_MembersInjector(Provider<BoardSetPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BoardSetActivity> create(
      Provider<BoardSetPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BoardSetActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BoardSetActivity instance) {
    // Each call asks both providers again, so whether the activity gets a fresh presenter or a
    // shared one is decided by the provider, not here; the presenter is set before the
    // application.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
