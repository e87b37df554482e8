/*
 * Fills a CommonSelectPicActivity's injected members. create wraps a presenter provider and an
 * Application provider. injectMembers takes one value from each and passes it to the base-class
 * injectors, which set the matching fields.
 */
package com.fh.gj.res.ui;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.mvp.presenter.UploadPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSelectPicActivity_MembersInjector implements MembersInjector<CommonSelectPicActivity> {
  private final Provider<UploadPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public CommonSelectPicActivity_MembersInjector(Provider<UploadPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommonSelectPicActivity> create(
      Provider<UploadPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new CommonSelectPicActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CommonSelectPicActivity instance) {
    // The presenter is set before the Application, and each injectMembers call takes new values
    // from the providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
