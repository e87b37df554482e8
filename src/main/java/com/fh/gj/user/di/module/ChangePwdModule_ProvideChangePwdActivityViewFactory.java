/*
 * get() hands the stored ChangePwdModule to the static provideChangePwdActivityView, which asks
 * the module for the view and rejects a null result with NullPointerException.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ChangePwdContract.View from the module instance given at construction.
 */
public final class ChangePwdModule_ProvideChangePwdActivityViewFactory implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdActivityViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  /**
   * No state besides the module, so every call asks the module again and passes its result through
   * unchanged.
   */
  @Override
  public ChangePwdContract.View get() {
    return provideChangePwdActivityView(module);
  }

  public static ChangePwdModule_ProvideChangePwdActivityViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdActivityViewFactory(module);
  }

  public static ChangePwdContract.View provideChangePwdActivityView(ChangePwdModule instance) {
    return Preconditions.checkNotNull(instance.provideChangePwdActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
