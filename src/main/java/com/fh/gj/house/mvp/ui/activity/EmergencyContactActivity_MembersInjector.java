/*
 * Supplies an EmergencyContactActivity with its presenter and Application through Dagger. Both
 * providers are held from construction. Every injectMembers call takes a value from each and
 * passes it to the matching base-class helper, presenter first, then Application.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.EmergencyContactPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EmergencyContactActivity_MembersInjector implements MembersInjector<EmergencyContactActivity> {
  /**
   * Read once per injection. Sharing across injections depends on the provider's scope.
   */
  private final Provider<EmergencyContactPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public EmergencyContactActivity_MembersInjector(Provider<EmergencyContactPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EmergencyContactActivity> create(Provider<EmergencyContactPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new EmergencyContactActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    // The assignments happen in the base-class helpers, not in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
