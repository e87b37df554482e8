/*
 * Injects MessageDetailActivity by delegating to the injectors of its base classes. It receives a
 * BaseMessageListPresenter, the same presenter type as the list screen, through
 * BaseActivity_MembersInjector, and the Application through BaseCommonActivity_MembersInjector.
 */
package com.fh.gj.message.mvp.ui.activity;

import android.app.Application;

import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<BaseMessageListPresenter> mPresenterProvider;

  private final Provider<Application> applicationProvider;

  public MessageDetailActivity_MembersInjector(Provider<BaseMessageListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<BaseMessageListPresenter> mPresenterProvider,
      Provider<Application> applicationProvider) {
    return new MessageDetailActivity_MembersInjector(mPresenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // Presenter first, then Application; both are resolved on each call, so injection has to
    // happen before the activity uses either field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
