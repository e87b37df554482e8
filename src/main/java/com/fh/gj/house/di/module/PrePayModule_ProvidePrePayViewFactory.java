/*
 * Supplies PrePayContract.View by asking the module on every get and throwing if it returns null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PrePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrePayModule_ProvidePrePayViewFactory implements Factory<PrePayContract.View> {
  private final PrePayModule module;

  public PrePayModule_ProvidePrePayViewFactory(PrePayModule module) {
    this.module = module;
  }

  @Override
  public PrePayContract.View get() {
    // Shares the static method's null check rather than calling the module directly.
    return providePrePayView(module);
  }

  public static PrePayModule_ProvidePrePayViewFactory create(PrePayModule module) {
    // Only wraps the constructor and does not check the module.
    return new PrePayModule_ProvidePrePayViewFactory(module);
  }

  public static PrePayContract.View providePrePayView(PrePayModule instance) {
    // Null from providePrePayView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePrePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
