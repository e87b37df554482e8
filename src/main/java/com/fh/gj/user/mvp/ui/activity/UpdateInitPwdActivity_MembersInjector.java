/*
 * Injects an UpdateInitPwdActivity in two steps. The presenter is drawn from its provider and
 * passed to BaseActivity's injector. The application then goes through BaseCommonActivity's
 * injector. These are the only two values written.
 */
package com.fh.gj.user.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.presenter.UpdateInitPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and application fields of a UpdateInitPwdActivity from the two providers given.
 */
public final class UpdateInitPwdActivity_MembersInjector implements MembersInjector<UpdateInitPwdActivity> {
  /**
   * Asked on every injectMembers call, so each injected activity may receive its own presenter
   * from the factory.
   */
  private final Provider<UpdateInitPwdPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public UpdateInitPwdActivity_MembersInjector(Provider<UpdateInitPwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UpdateInitPwdActivity> create(Provider<UpdateInitPwdPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new UpdateInitPwdActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UpdateInitPwdActivity instance) {
    // The fields belong to the base classes, so their injectors' static setters are used instead
    // of direct assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
