/*
 * Gives a ChangeOrganizationActivity its ChangeOrganizationPresenter and the Application. The
 * providers arrive through the constructor or the static create factory and are stored unchanged.
 * On each injectMembers call, a value is fetched from each provider and written through the
 * setters of the BaseActivity and BaseCommonActivity injectors.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.ChangeOrganizationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "cast"})
public final class ChangeOrganizationActivity_MembersInjector implements MembersInjector<ChangeOrganizationActivity> {
  private final Provider<ChangeOrganizationPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ChangeOrganizationActivity_MembersInjector(
      Provider<ChangeOrganizationPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChangeOrganizationActivity> create(
      Provider<ChangeOrganizationPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ChangeOrganizationActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChangeOrganizationActivity instance) {
    // The base-class setters do the writing, so the fields they fill belong to those base
    // activities rather than to ChangeOrganizationActivity itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
