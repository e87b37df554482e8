/*
 * Provides ChangeHouseDeductionContract.View as a Dagger Factory, reading the view from
 * ChangeHouseDeductionModule on every get().
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeHouseDeductionModule_ProvideChangeHouseDeductionViewFactory implements Factory<ChangeHouseDeductionContract.View> {
  // Fixed at construction; each get() reads from this one module.
  private final ChangeHouseDeductionModule module;

  public ChangeHouseDeductionModule_ProvideChangeHouseDeductionViewFactory(
      ChangeHouseDeductionModule module) {
    this.module = module;
  }

  @Override
  public ChangeHouseDeductionContract.View get() {
    // Routes through the static method, so the instance and static paths share one null check.
    return provideChangeHouseDeductionView(module);
  }

  public static ChangeHouseDeductionModule_ProvideChangeHouseDeductionViewFactory create(
      ChangeHouseDeductionModule module) {
    return new ChangeHouseDeductionModule_ProvideChangeHouseDeductionViewFactory(module);
  }

  public static ChangeHouseDeductionContract.View provideChangeHouseDeductionView(ChangeHouseDeductionModule instance) {
    // Throws NullPointerException with the given message when the module's view is null.
    return Preconditions.checkNotNull(instance.provideChangeHouseDeductionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
