/*
 * Wraps CompileHouseAddressModule's model binding as a Dagger Factory. get() takes a
 * CompileHouseAddressModel from the provider, lets the module return it as
 * CompileHouseAddressContract.Model, and rejects a null result. create() mirrors the constructor,
 * and the static provide method runs the binding with any module instance and model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHouseAddressContract;
import com.fh.gj.house.mvp.model.CompileHouseAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileHouseAddressModule_ProvideCompileHouseAddressModelFactory implements Factory<CompileHouseAddressContract.Model> {
  private final CompileHouseAddressModule module;

  private final Provider<CompileHouseAddressModel> modelProvider;

  public CompileHouseAddressModule_ProvideCompileHouseAddressModelFactory(
      CompileHouseAddressModule module, Provider<CompileHouseAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompileHouseAddressContract.Model get() {
    // The provider runs before the module, so errors constructing the model surface before the
    // module's method is entered.
    return provideCompileHouseAddressModel(module, modelProvider.get());
  }

  public static CompileHouseAddressModule_ProvideCompileHouseAddressModelFactory create(
      CompileHouseAddressModule module, Provider<CompileHouseAddressModel> modelProvider) {
    return new CompileHouseAddressModule_ProvideCompileHouseAddressModelFactory(module, modelProvider);
  }

  public static CompileHouseAddressContract.Model provideCompileHouseAddressModel(CompileHouseAddressModule instance,
      CompileHouseAddressModel model) {
    return Preconditions.checkNotNull(instance.provideCompileHouseAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
