/*
 * Gives a MoreCertificateInfoActivity its presenter and Application through Dagger. The injector
 * keeps the two providers it was built with and reads each one once for every injectMembers call.
 * It stores the values through the static injectors of the base classes, where those fields are
 * declared.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.house.mvp.presenter.MoreCertificateInfoPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreCertificateInfoActivity_MembersInjector
    implements MembersInjector<MoreCertificateInfoActivity> {
  private final Provider<MoreCertificateInfoPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers may be lazy or scoped, and this class only keeps them.
   */
  public MoreCertificateInfoActivity_MembersInjector(
      Provider<MoreCertificateInfoPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Dagger calls this factory to build the injector, which does the same as the public
   * constructor.
   */
  public static MembersInjector<MoreCertificateInfoActivity> create(
      Provider<MoreCertificateInfoPresenter> mPresenterProvider, Provider<Application> applicationProvider) {
    return new MoreCertificateInfoActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MoreCertificateInfoActivity instance) {
    // The presenter is requested first and then the Application, one value from each provider per
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
