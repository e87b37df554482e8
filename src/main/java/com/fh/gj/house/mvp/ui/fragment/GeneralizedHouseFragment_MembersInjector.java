/*
 * Fills the presenter and Application fields of GeneralizedHouseFragment from two Dagger
 * providers. injectMembers calls get on each provider once per injection and lets the base
 * fragment helpers store the results. With an unscoped provider, each fragment instance gets its
 * own HouseGeneralizePresenter.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizedHouseFragment_MembersInjector implements MembersInjector<GeneralizedHouseFragment> {
  /**
   * Supplies the HouseGeneralizePresenter stored in the base fragment's presenter field.
   */
  private final Provider<HouseGeneralizePresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GeneralizedHouseFragment_MembersInjector(
      Provider<HouseGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GeneralizedHouseFragment> create(
      Provider<HouseGeneralizePresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Same as the constructor; kept as a static entry point.
    return new GeneralizedHouseFragment_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GeneralizedHouseFragment instance) {
    // The presenter is assigned before the Application field; neither provider is read until
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
