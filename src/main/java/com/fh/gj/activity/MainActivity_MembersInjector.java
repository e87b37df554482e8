/*
 * Dagger MembersInjector for MainActivity. It keeps a presenter provider and an Application
 * provider. injectMembers calls get on each provider and hands the results to the static inject
 * methods of BaseActivity_MembersInjector and BaseCommonActivity_MembersInjector, which set the
 * activity's fields. create builds an instance with the same two providers as the constructor.
 * Because get is called on every injection, whether instances are shared depends on each
 * provider's scope.
 */
package com.fh.gj.activity;

import android.app.Application;

import com.fh.gj.mvp.presenter.MainPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is injected first, then the Application; each comes from a fresh get call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
