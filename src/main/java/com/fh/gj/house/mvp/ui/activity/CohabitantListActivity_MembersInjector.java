/*
 * Sets the presenter and Application fields of a CohabitantListActivity from two providers. The
 * presenter type it supplies is LiveWithPeopleInfoPresenter. The providers are kept by the
 * constructor, which create calls, and are read only when injectMembers runs, through the
 * base-activity and common base-activity injectors.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LiveWithPeopleInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CohabitantListActivity_MembersInjector
    implements MembersInjector<CohabitantListActivity> {
  private final Provider<LiveWithPeopleInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CohabitantListActivity_MembersInjector(
      Provider<LiveWithPeopleInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CohabitantListActivity> create(
      Provider<LiveWithPeopleInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new CohabitantListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CohabitantListActivity instance) {
    // Both providers are queried on every call, presenter first, so injecting the same activity
    // twice may replace its presenter, depending on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
