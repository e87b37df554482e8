/*
 * Supplies an AddRuleActivity with its AddRulePresenter and the Application when Dagger injects
 * it. The two providers are kept as given, and each injectMembers call pulls one value from each
 * and passes it to the base-class injector setter for that field.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.AddRulePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "cast"})
public final class AddRuleActivity_MembersInjector implements MembersInjector<AddRuleActivity> {
  private final Provider<AddRulePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddRuleActivity_MembersInjector(Provider<AddRulePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddRuleActivity> create(
      Provider<AddRulePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AddRuleActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddRuleActivity instance) {
    // The presenter is assigned before the Application. Each value comes from a fresh provider
    // call, so the provider's scoping decides whether activities share it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
