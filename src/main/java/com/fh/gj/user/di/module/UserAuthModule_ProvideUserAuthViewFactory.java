/*
 * Makes the UserAuth View available to Dagger: get() forwards to the static provideUserAuthView,
 * which asks the module held since construction and throws on null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.UserAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UserAuthContract.View from the module instance given at construction.
 */
public final class UserAuthModule_ProvideUserAuthViewFactory implements Factory<UserAuthContract.View> {
  private final UserAuthModule module;

  public UserAuthModule_ProvideUserAuthViewFactory(UserAuthModule module) {
    this.module = module;
  }

  @Override
  public UserAuthContract.View get() {
    return provideUserAuthView(module);
  }

  public static UserAuthModule_ProvideUserAuthViewFactory create(UserAuthModule module) {
    return new UserAuthModule_ProvideUserAuthViewFactory(module);
  }

  public static UserAuthContract.View provideUserAuthView(UserAuthModule instance) {
    // The message names the rule that was broken: a provide method not marked @Nullable must not
    // return null.
    return Preconditions.checkNotNull(instance.provideUserAuthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
