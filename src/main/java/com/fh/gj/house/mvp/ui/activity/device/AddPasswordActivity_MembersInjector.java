/*
 * Fills the injected members of AddPasswordActivity. A LockPasswordListPresenter goes into the
 * presenter field of the base activity, and the Application goes into the field of the common base
 * activity. Each injectMembers call asks both providers again, so provider scope decides whether
 * the presenter is shared.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPasswordActivity_MembersInjector implements MembersInjector<AddPasswordActivity> {
  /**
   * Supplies the same presenter type that the two password list injectors in this package use.
   */
  private final Provider<LockPasswordListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public AddPasswordActivity_MembersInjector(
      Provider<LockPasswordListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddPasswordActivity> create(
      Provider<LockPasswordListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new AddPasswordActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AddPasswordActivity instance) {
    // The presenter is written before the application. Both writes go through the base classes'
    // helper methods, so the target fields are declared there.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
