/*
 * Fills a GeneralizeEntryActivity's presenter and Application fields, fetching each from its
 * Provider at the moment of injection.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.GeneralizeEntryPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GeneralizeEntryActivity_MembersInjector implements MembersInjector<GeneralizeEntryActivity> {
  private final Provider<GeneralizeEntryPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public GeneralizeEntryActivity_MembersInjector(
      Provider<GeneralizeEntryPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GeneralizeEntryActivity> create(
      Provider<GeneralizeEntryPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    // Factory equivalent to the constructor, taking the same two providers.
    return new GeneralizeEntryActivity_MembersInjector(mPresenterProvider, applicationProvider);}


  @Override
  public void injectMembers(GeneralizeEntryActivity instance) {
    // The presenter goes through the base-activity injector and the Application through the
    // common-activity injector, so each base class sets only the field it owns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
