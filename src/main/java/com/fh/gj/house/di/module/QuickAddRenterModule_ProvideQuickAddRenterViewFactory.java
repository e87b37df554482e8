/*
 * Supplies QuickAddRenterContract.View by calling the module's provideQuickAddRenterView on every
 * get() and rejecting null. create wraps a module instance in a new factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.QuickAddRenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickAddRenterModule_ProvideQuickAddRenterViewFactory implements Factory<QuickAddRenterContract.View> {
  private final QuickAddRenterModule module;

  public QuickAddRenterModule_ProvideQuickAddRenterViewFactory(QuickAddRenterModule module) {
    this.module = module;
  }

  @Override
  public QuickAddRenterContract.View get() {
    return provideQuickAddRenterView(module);
  }

  public static QuickAddRenterModule_ProvideQuickAddRenterViewFactory create(
      QuickAddRenterModule module) {
    return new QuickAddRenterModule_ProvideQuickAddRenterViewFactory(module);
  }

  public static QuickAddRenterContract.View provideQuickAddRenterView(QuickAddRenterModule instance) {
    // A null from the module throws NullPointerException carrying this message, so a missing view
    // fails at injection time.
    return Preconditions.checkNotNull(instance.provideQuickAddRenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
