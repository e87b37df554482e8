/*
 * Supplies DeletePasswordListActivity with a LockPasswordListPresenter and the Application through
 * the base classes' injection helpers. create and the constructor produce equivalent injectors.
 * injectMembers calls get on each provider at every injection, so provider scope decides between a
 * new instance and a shared one.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePasswordListActivity_MembersInjector implements MembersInjector<DeletePasswordListActivity> {
  /**
   * The same presenter type as AddPasswordActivity's injector, so both screens take a
   * LockPasswordListPresenter.
   */
  private final Provider<LockPasswordListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public DeletePasswordListActivity_MembersInjector(
      Provider<LockPasswordListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeletePasswordListActivity> create(
      Provider<LockPasswordListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new DeletePasswordListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeletePasswordListActivity instance) {
    // The presenter lands in the field declared by the base activity, not in a field of this
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
