/*
 * get() hands the stored RenewSetMealModule to the static provideRenewSetMealView, which asks the
 * module for the view and throws NullPointerException on a null result.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.RenewSetMealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RenewSetMealContract.View from the module instance given at construction.
 */
public final class RenewSetMealModule_ProvideRenewSetMealViewFactory implements Factory<RenewSetMealContract.View> {
  private final RenewSetMealModule module;

  public RenewSetMealModule_ProvideRenewSetMealViewFactory(RenewSetMealModule module) {
    this.module = module;
  }

  /**
   * Only the module is stored, so each call asks it again and passes its current answer back
   * unchanged.
   */
  @Override
  public RenewSetMealContract.View get() {
    return provideRenewSetMealView(module);
  }

  public static RenewSetMealModule_ProvideRenewSetMealViewFactory create(RenewSetMealModule module) {
    return new RenewSetMealModule_ProvideRenewSetMealViewFactory(module);
  }

  public static RenewSetMealContract.View provideRenewSetMealView(RenewSetMealModule instance) {
    return Preconditions.checkNotNull(instance.provideRenewSetMealView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
