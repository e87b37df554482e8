/*
 * Turns CompileHouseOtherInfoModule's model binding into a Dagger Factory. Each get() requests a
 * CompileHouseOtherInfoModel from the provider, gives it to the module, and returns the module's
 * answer typed as CompileHouseOtherInfoContract.Model. The static create() builds the factory, and
 * the static provide method runs the same steps for a given module and model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract;
import com.fh.gj.house.mvp.model.CompileHouseOtherInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoModelFactory implements Factory<CompileHouseOtherInfoContract.Model> {
  private final CompileHouseOtherInfoModule module;

  // Queried on every get(); the factory stores none of the models it returns.
  private final Provider<CompileHouseOtherInfoModel> modelProvider;

  public CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoModelFactory(
      CompileHouseOtherInfoModule module, Provider<CompileHouseOtherInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompileHouseOtherInfoContract.Model get() {
    return provideCompileHouseOtherInfoModel(module, modelProvider.get());
  }

  public static CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoModelFactory create(
      CompileHouseOtherInfoModule module, Provider<CompileHouseOtherInfoModel> modelProvider) {
    return new CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoModelFactory(module, modelProvider);
  }

  public static CompileHouseOtherInfoContract.Model provideCompileHouseOtherInfoModel(CompileHouseOtherInfoModule instance,
      CompileHouseOtherInfoModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCompileHouseOtherInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
