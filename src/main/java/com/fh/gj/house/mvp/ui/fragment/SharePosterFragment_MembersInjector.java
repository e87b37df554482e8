/*
 * Supplies a share-poster fragment's dependencies after construction. injectMembers takes a
 * SharePosterActivityPresenter from one provider and hands it to the base fragment's presenter
 * setter. It then takes the Application from a second provider for the common base fragment's
 * setter. No per-fragment state is kept, so the injector is reusable.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePosterFragment_MembersInjector implements MembersInjector<SharePosterFragment> {
  private final Provider<SharePosterActivityPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public SharePosterFragment_MembersInjector(
      Provider<SharePosterActivityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SharePosterFragment> create(
      Provider<SharePosterActivityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory with the same result as the constructor.
    return new SharePosterFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SharePosterFragment instance) {
    // A fresh get() per call means the provider's scope decides whether poster fragments share one
    // presenter; the presenter is set before the application.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
