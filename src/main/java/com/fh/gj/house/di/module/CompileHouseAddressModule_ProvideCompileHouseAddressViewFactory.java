/*
 * Presents CompileHouseAddressModule's view binding as a Dagger Factory whose get() asks the
 * module for the view each time.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHouseAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileHouseAddressModule_ProvideCompileHouseAddressViewFactory implements Factory<CompileHouseAddressContract.View> {
  // Sole field; the factory holds no view of its own and relies on this module for every lookup.
  private final CompileHouseAddressModule module;

  public CompileHouseAddressModule_ProvideCompileHouseAddressViewFactory(
      CompileHouseAddressModule module) {
    this.module = module;
  }

  @Override
  public CompileHouseAddressContract.View get() {
    return provideCompileHouseAddressView(module);
  }

  public static CompileHouseAddressModule_ProvideCompileHouseAddressViewFactory create(
      CompileHouseAddressModule module) {
    return new CompileHouseAddressModule_ProvideCompileHouseAddressViewFactory(module);
  }

  public static CompileHouseAddressContract.View provideCompileHouseAddressView(CompileHouseAddressModule instance) {
    // A null view causes NullPointerException with this message rather than a null being injected.
    return Preconditions.checkNotNull(instance.provideCompileHouseAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
