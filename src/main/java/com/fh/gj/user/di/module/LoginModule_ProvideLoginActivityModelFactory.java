/*
 * get() fetches a LoginModel from modelProvider, passes it with the stored module to
 * provideLoginActivityModel, and returns the module's result after checking that it is not null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.LoginContract;
import com.fh.gj.user.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LoginContract.Model from the LoginModel obtained through modelProvider.
 */
public final class LoginModule_ProvideLoginActivityModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginActivityModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching in this class: each call repeats the modelProvider lookup and the module call.
   */
  @Override
  public LoginContract.Model get() {
    return provideLoginActivityModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginActivityModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginActivityModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message shown instead of being
   * returned.
   */
  public static LoginContract.Model provideLoginActivityModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideLoginActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
