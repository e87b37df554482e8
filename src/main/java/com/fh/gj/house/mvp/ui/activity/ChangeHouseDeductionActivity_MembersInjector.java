/*
 * Injects a ChangeHouseDeductionActivity with its presenter and the Application, each taken from a
 * provider. The static create method and the constructor only store the two providers. The real
 * work happens in injectMembers, which passes the values to the base-activity and common
 * base-activity injectors that own those fields.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ChangeHouseDeductionPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHouseDeductionActivity_MembersInjector
    implements MembersInjector<ChangeHouseDeductionActivity> {
  private final Provider<ChangeHouseDeductionPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ChangeHouseDeductionActivity_MembersInjector(
      Provider<ChangeHouseDeductionPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChangeHouseDeductionActivity> create(
      Provider<ChangeHouseDeductionPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ChangeHouseDeductionActivity_MembersInjector(
        mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChangeHouseDeductionActivity instance) {
    // get is called on each provider once per injectMembers call, presenter first and then the
    // application; a provider that fails to build its value stops the injection before the second
    // field is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
