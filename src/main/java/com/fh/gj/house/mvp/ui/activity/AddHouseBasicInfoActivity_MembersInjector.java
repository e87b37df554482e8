/*
 * Injects an AddHouseBasicInfoActivity with its AddHouseBasicInfoPresenter and the Application
 * through Dagger's MembersInjector interface. The two providers come from the constructor or
 * create. injectMembers fetches a value from each and passes it to the base-class injectors, the
 * presenter first and then the Application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.AddHouseBasicInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHouseBasicInfoActivity_MembersInjector
    implements MembersInjector<AddHouseBasicInfoActivity> {
  private final Provider<AddHouseBasicInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddHouseBasicInfoActivity_MembersInjector(
      Provider<AddHouseBasicInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddHouseBasicInfoActivity> create(
      Provider<AddHouseBasicInfoPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AddHouseBasicInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddHouseBasicInfoActivity instance) {
    // Reached through inject(this) in the activity's setupActivityComponent. Both providers are
    // queried anew on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
