/*
 * Fills the presenter and Application fields of GeneralizeMenuFragment from two Dagger providers.
 * Each injectMembers call asks both providers again and passes the values to base fragment
 * helpers, which assign the fields. With an unscoped presenter provider, each injected fragment
 * receives a separate GeneralizeEntryPresenter.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.GeneralizeEntryPresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeMenuFragment_MembersInjector implements MembersInjector<GeneralizeMenuFragment> {
  private final Provider<GeneralizeEntryPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GeneralizeMenuFragment_MembersInjector(
      Provider<GeneralizeEntryPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GeneralizeMenuFragment> create(
      Provider<GeneralizeEntryPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Static factory equal to calling the constructor.
    return new GeneralizeMenuFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GeneralizeMenuFragment instance) {
    // The presenter is set first, then the Application field, both read at the time of injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
