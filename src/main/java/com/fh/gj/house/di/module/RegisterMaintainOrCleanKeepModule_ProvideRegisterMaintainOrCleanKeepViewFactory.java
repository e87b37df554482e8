/*
 * Supplies RegisterMaintainOrCleanKeepContract.View by calling the module's
 * provideRegisterMaintainOrCleanKeepView on each get() and checking the result for null. create
 * builds the factory around one module instance, and the static method performs the same provision
 * for any module passed in.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepViewFactory implements Factory<RegisterMaintainOrCleanKeepContract.View> {
  /**
   * The only dependency; the view comes entirely from this module.
   */
  private final RegisterMaintainOrCleanKeepModule module;

  public RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepViewFactory(
      RegisterMaintainOrCleanKeepModule module) {
    this.module = module;
  }

  @Override
  public RegisterMaintainOrCleanKeepContract.View get() {
    return provideRegisterMaintainOrCleanKeepView(module);
  }

  public static RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepViewFactory create(
      RegisterMaintainOrCleanKeepModule module) {
    return new RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepViewFactory(module);
  }

  public static RegisterMaintainOrCleanKeepContract.View provideRegisterMaintainOrCleanKeepView(
      RegisterMaintainOrCleanKeepModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so the failure shows at injection time.
    return Preconditions.checkNotNull(instance.provideRegisterMaintainOrCleanKeepView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
