/*
 * Supplies a GatheringCheckActivity with a GatheringCheckPresenter and the Application. The two
 * providers are stored at construction, whether through the constructor or the static create
 * factory, and are read only inside injectMembers. That method hands the presenter to the
 * base-activity helper and then the Application to the common-activity helper.
 */
package com.fh.gj.lease.mvp.ui.activity.check;

import android.app.Application;

import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringCheckActivity_MembersInjector implements MembersInjector<GatheringCheckActivity> {
  private final Provider<GatheringCheckPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GatheringCheckActivity_MembersInjector(
      Provider<GatheringCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GatheringCheckActivity> create(
      Provider<GatheringCheckPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new GatheringCheckActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GatheringCheckActivity instance) {
    // Values are fetched on each injection, so a later activity instance calls get() anew.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
