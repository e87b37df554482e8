/*
 * Gives ReceiptActivity its presenter and Application from two Dagger providers held since
 * construction. Every injectMembers call reads both providers and stores the presenter first,
 * through the base-activity setter. It then stores the Application through the common-activity
 * setter.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.ReceiptPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
  private final Provider<ReceiptPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public ReceiptActivity_MembersInjector(
      Provider<ReceiptPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReceiptActivity> create(
      Provider<ReceiptPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new ReceiptActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    // The fields live in the base classes, which is why their own setters are called instead of
    // assigning here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
