/*
 * Sets up a MaintainAndCleanKeepActivity after creation: injectMembers pulls one
 * MaintainAndCleanKeepPresenter and one Application from the stored providers. It assigns them
 * through the shared base-activity helpers, presenter first, then application. create is a static
 * shortcut for the constructor. Neither provider is touched until injection, so repeated
 * injectMembers calls fetch new values from the providers each time.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MaintainAndCleanKeepPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainAndCleanKeepActivity_MembersInjector implements MembersInjector<MaintainAndCleanKeepActivity> {
  private final Provider<MaintainAndCleanKeepPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MaintainAndCleanKeepActivity_MembersInjector(Provider<MaintainAndCleanKeepPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MaintainAndCleanKeepActivity> create(
      Provider<MaintainAndCleanKeepPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MaintainAndCleanKeepActivity_MembersInjector(mPresenterProvider, applicationProvider);}

  @Override
  public void injectMembers(MaintainAndCleanKeepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
