/*
 * Supplies RegisterMaintainOrCleanKeepContract.Model to Dagger. get() asks modelProvider for a
 * RegisterMaintainOrCleanKeepModel, passes it to the module's
 * provideRegisterMaintainOrCleanKeepModel, and returns the result only when it is not null. The
 * static create and provision methods let callers build the factory or run the same provision with
 * their own module and model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract;
import com.fh.gj.house.mvp.model.RegisterMaintainOrCleanKeepModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepModelFactory implements Factory<RegisterMaintainOrCleanKeepContract.Model> {
  /**
   * The module whose provision method turns the concrete model into the contract type.
   */
  private final RegisterMaintainOrCleanKeepModule module;

  /**
   * Source of the concrete model; it is queried on every get(), not once at construction.
   */
  private final Provider<RegisterMaintainOrCleanKeepModel> modelProvider;

  public RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepModelFactory(
      RegisterMaintainOrCleanKeepModule module,
      Provider<RegisterMaintainOrCleanKeepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterMaintainOrCleanKeepContract.Model get() {
    // Since nothing is stored, two get() calls run the provider and the module method twice.
    return provideRegisterMaintainOrCleanKeepModel(module, modelProvider.get());
  }

  public static RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepModelFactory create(
      RegisterMaintainOrCleanKeepModule module,
      Provider<RegisterMaintainOrCleanKeepModel> modelProvider) {
    return new RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepModelFactory(module, modelProvider);
  }

  public static RegisterMaintainOrCleanKeepContract.Model provideRegisterMaintainOrCleanKeepModel(
      RegisterMaintainOrCleanKeepModule instance, RegisterMaintainOrCleanKeepModel model) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterMaintainOrCleanKeepModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
