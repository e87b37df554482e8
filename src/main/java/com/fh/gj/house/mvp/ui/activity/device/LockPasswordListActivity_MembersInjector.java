/*
 * Injects a LockPasswordListPresenter and the Application into LockPasswordListActivity, using the
 * injector helpers of its base activity classes. Both providers are stored at construction, and
 * each is asked for a value on every injectMembers call. Whether the presenter is shared across
 * screens depends on the providers' scope.
 */
package com.fh.gj.house.mvp.ui.activity.device;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockPasswordListActivity_MembersInjector implements MembersInjector<LockPasswordListActivity> {
  private final Provider<LockPasswordListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * create wraps this constructor. The argument order is the presenter provider, then the
   * application provider.
   */
  public LockPasswordListActivity_MembersInjector(
      Provider<LockPasswordListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LockPasswordListActivity> create(
      Provider<LockPasswordListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new LockPasswordListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LockPasswordListActivity instance) {
    // The presenter is written through the base activity's helper, so it ends up in the inherited
    // field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
