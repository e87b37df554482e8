/*
 * Supplies CompileHouseOtherInfoContract.View through Dagger's Factory interface by asking
 * CompileHouseOtherInfoModule for its view.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoViewFactory implements Factory<CompileHouseOtherInfoContract.View> {
  // Set once; every get() reads through this module.
  private final CompileHouseOtherInfoModule module;

  public CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoViewFactory(
      CompileHouseOtherInfoModule module) {
    this.module = module;
  }

  @Override
  public CompileHouseOtherInfoContract.View get() {
    // Delegates to the static method, so both call paths apply the same null check.
    return provideCompileHouseOtherInfoView(module);
  }

  public static CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoViewFactory create(
      CompileHouseOtherInfoModule module) {
    return new CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoViewFactory(module);
  }

  public static CompileHouseOtherInfoContract.View provideCompileHouseOtherInfoView(CompileHouseOtherInfoModule instance) {
    // Throws NullPointerException with this message if the module returns a null view.
    return Preconditions.checkNotNull(instance.provideCompileHouseOtherInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
