/*
 * Supplies RentBeforeCheckContract.Model. get() takes a RentBeforeCheckModel from modelProvider,
 * passes it through the module's provideRentBeforeCheckModel and returns the non-null result. The
 * static create and provision methods offer the same steps without an existing factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.RentBeforeCheckContract;
import com.fh.gj.house.mvp.model.RentBeforeCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RentBeforeCheckModule_ProvideRentBeforeCheckModelFactory implements Factory<RentBeforeCheckContract.Model> {
  private final RentBeforeCheckModule module;

  private final Provider<RentBeforeCheckModel> modelProvider;

  public RentBeforeCheckModule_ProvideRentBeforeCheckModelFactory(RentBeforeCheckModule module,
      Provider<RentBeforeCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RentBeforeCheckContract.Model get() {
    // Each get() reads modelProvider and calls the module again, because this class keeps no
    // result.
    return provideRentBeforeCheckModel(module, modelProvider.get());
  }

  public static RentBeforeCheckModule_ProvideRentBeforeCheckModelFactory create(
      RentBeforeCheckModule module, Provider<RentBeforeCheckModel> modelProvider) {
    return new RentBeforeCheckModule_ProvideRentBeforeCheckModelFactory(module, modelProvider);
  }

  public static RentBeforeCheckContract.Model provideRentBeforeCheckModel(
      RentBeforeCheckModule instance, RentBeforeCheckModel model) {
    // A null from the module throws NullPointerException with this message and is never injected.
    return Preconditions.checkNotNull(instance.provideRentBeforeCheckModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
