/*
 * Supplies RentBeforeCheckContract.View by delegating every get() to the module's
 * provideRentBeforeCheckView and rejecting null. create wraps a module instance in a new factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.RentBeforeCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentBeforeCheckModule_ProvideRentBeforeCheckViewFactory implements Factory<RentBeforeCheckContract.View> {
  private final RentBeforeCheckModule module;

  public RentBeforeCheckModule_ProvideRentBeforeCheckViewFactory(RentBeforeCheckModule module) {
    this.module = module;
  }

  @Override
  public RentBeforeCheckContract.View get() {
    return provideRentBeforeCheckView(module);
  }

  public static RentBeforeCheckModule_ProvideRentBeforeCheckViewFactory create(
      RentBeforeCheckModule module) {
    return new RentBeforeCheckModule_ProvideRentBeforeCheckViewFactory(module);
  }

  public static RentBeforeCheckContract.View provideRentBeforeCheckView(
      RentBeforeCheckModule instance) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRentBeforeCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
