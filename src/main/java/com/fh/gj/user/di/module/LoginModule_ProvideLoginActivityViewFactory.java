/*
 * Holds one LoginModule and, on each get(), asks it for the LoginContract.View through the static
 * helper, which throws NullPointerException when the module returns null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract.View from the module instance given at construction.
 */
public final class LoginModule_ProvideLoginActivityViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginActivityViewFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * The module is consulted again on every call; this class stores nothing else.
   */
  @Override
  public LoginContract.View get() {
    return provideLoginActivityView(module);
  }

  public static LoginModule_ProvideLoginActivityViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginActivityViewFactory(module);
  }

  public static LoginContract.View provideLoginActivityView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
