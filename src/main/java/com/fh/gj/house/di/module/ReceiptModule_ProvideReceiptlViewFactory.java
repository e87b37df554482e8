/*
 * Supplies ReceiptContract.View by delegating each get() to the module's provideReceiptlView and
 * refusing a null result.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ReceiptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptModule_ProvideReceiptlViewFactory implements Factory<ReceiptContract.View> {
  private final ReceiptModule module;

  public ReceiptModule_ProvideReceiptlViewFactory(ReceiptModule module) {
    this.module = module;
  }

  @Override
  public ReceiptContract.View get() {
    return provideReceiptlView(module);
  }

  public static ReceiptModule_ProvideReceiptlViewFactory create(ReceiptModule module) {
    return new ReceiptModule_ProvideReceiptlViewFactory(module);
  }

  public static ReceiptContract.View provideReceiptlView(ReceiptModule instance) {
    // A null view from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideReceiptlView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
