/*
 * Dagger members injector for SearchCommunityActivity: it keeps providers for the presenter and
 * the Application, and on injectMembers asks each provider for a value and passes it to the base
 * classes' static injectors. The presenter goes in first through BaseActivity's injector, then the
 * Application through BaseCommonActivity's; create is the factory the component uses to build it.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.SearchCommunityPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommunityActivity_MembersInjector implements MembersInjector<SearchCommunityActivity> {
  private final Provider<SearchCommunityPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public SearchCommunityActivity_MembersInjector(
      Provider<SearchCommunityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchCommunityActivity> create(
      Provider<SearchCommunityPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new SearchCommunityActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SearchCommunityActivity instance) {
    // Each injection calls get on both providers, so the instance receives whatever scope the
    // component gave those bindings.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
