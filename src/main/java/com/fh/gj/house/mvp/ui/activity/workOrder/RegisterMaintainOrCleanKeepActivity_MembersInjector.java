/*
 * Injects a RegisterMaintainOrCleanKeepActivity's presenter and application. injectMembers calls
 * get on each stored provider once and hands the results to the base-class injection helpers for
 * BaseActivity and BaseCommonActivity. The static create method returns the same injector the
 * constructor would build. Because the providers are only called inside injectMembers, nothing is
 * resolved when the injector is built, and any failure in a provider surfaces during injection.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.workOrder.RegisterMaintainOrCleanKeepPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMaintainOrCleanKeepActivity_MembersInjector implements MembersInjector<RegisterMaintainOrCleanKeepActivity> {
  private final Provider<RegisterMaintainOrCleanKeepPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public RegisterMaintainOrCleanKeepActivity_MembersInjector(Provider<RegisterMaintainOrCleanKeepPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegisterMaintainOrCleanKeepActivity> create(
      Provider<RegisterMaintainOrCleanKeepPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new RegisterMaintainOrCleanKeepActivity_MembersInjector(mPresenterProvider, applicationProvider);}

  @Override
  public void injectMembers(RegisterMaintainOrCleanKeepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
