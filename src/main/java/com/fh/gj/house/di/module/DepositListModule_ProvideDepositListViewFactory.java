/*
 * Supplies the deposit list view held by a DepositListModule. get() delegates to the static
 * provideDepositListView, which returns the module's view or throws NullPointerException if it is
 * null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.DepositListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositListModule_ProvideDepositListViewFactory implements Factory<DepositListContract.View> {
  private final DepositListModule module;

  public DepositListModule_ProvideDepositListViewFactory(DepositListModule module) {
    this.module = module;
  }

  @Override
  public DepositListContract.View get() {
    return provideDepositListView(module);
  }

  // Equivalent to calling the constructor, so each call yields a new factory over the same module.
  public static DepositListModule_ProvideDepositListViewFactory create(DepositListModule module) {
    return new DepositListModule_ProvideDepositListViewFactory(module);
  }

  public static DepositListContract.View provideDepositListView(DepositListModule instance) {
    return Preconditions.checkNotNull(instance.provideDepositListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
