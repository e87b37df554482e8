/*
 * Injects BaseMessageListActivity by delegating to the injectors of its base classes. The
 * presenter is set through BaseActivity_MembersInjector and the Application through
 * BaseCommonActivity_MembersInjector. Only these two fields are set here.
 */
package com.fh.gj.message.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMessageListActivity_MembersInjector implements MembersInjector<BaseMessageListActivity> {
  private final Provider<BaseMessageListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public BaseMessageListActivity_MembersInjector(Provider<BaseMessageListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BaseMessageListActivity> create(
      Provider<BaseMessageListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new BaseMessageListActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BaseMessageListActivity instance) {
    // Presenter first, then Application; each provider is resolved once per call, so the activity
    // must be injected before it reads either field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
