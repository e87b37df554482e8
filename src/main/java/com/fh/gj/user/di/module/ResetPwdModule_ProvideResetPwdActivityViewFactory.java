/*
 * For the ResetPwd screen's View binding, get() forwards to the static
 * provideResetPwdActivityView, which calls the module and rejects a null result with
 * NullPointerException; create() is a static shortcut to the constructor.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ResetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ResetPwdContract.View from the module instance given at construction.
 */
public final class ResetPwdModule_ProvideResetPwdActivityViewFactory implements Factory<ResetPwdContract.View> {
  /**
   * Stored once and reused by every get(), so each call asks the same module object; nothing is
   * cached between calls.
   */
  private final ResetPwdModule module;

  public ResetPwdModule_ProvideResetPwdActivityViewFactory(ResetPwdModule module) {
    this.module = module;
  }

  @Override
  public ResetPwdContract.View get() {
    return provideResetPwdActivityView(module);
  }

  public static ResetPwdModule_ProvideResetPwdActivityViewFactory create(ResetPwdModule module) {
    return new ResetPwdModule_ProvideResetPwdActivityViewFactory(module);
  }

  public static ResetPwdContract.View provideResetPwdActivityView(ResetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideResetPwdActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
