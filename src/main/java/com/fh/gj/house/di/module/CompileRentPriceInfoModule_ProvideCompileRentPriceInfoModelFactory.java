/*
 * Builds the rent-price model contract in two steps: a provider supplies the concrete model, then
 * the module turns it into the contract type that is returned. get() runs both steps for the
 * object graph. The static create wraps a module and provider in a new factory, and the static
 * provide method runs only the module step on a model the caller already has.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract;
import com.fh.gj.house.mvp.model.CompileRentPriceInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileRentPriceInfoModule_ProvideCompileRentPriceInfoModelFactory implements Factory<CompileRentPriceInfoContract.Model> {
  private final CompileRentPriceInfoModule module;

  /**
   * Queried once per get() call, so whether the same model object comes back each time depends on
   * how this provider is scoped.
   */
  private final Provider<CompileRentPriceInfoModel> modelProvider;

  public CompileRentPriceInfoModule_ProvideCompileRentPriceInfoModelFactory(CompileRentPriceInfoModule module, Provider<CompileRentPriceInfoModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompileRentPriceInfoContract.Model get() {  
    // The provider is called before the module method. A null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCompileRentPriceInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompileRentPriceInfoModule_ProvideCompileRentPriceInfoModelFactory create(CompileRentPriceInfoModule module, Provider<CompileRentPriceInfoModel> modelProvider) {  
    return new CompileRentPriceInfoModule_ProvideCompileRentPriceInfoModelFactory(module, modelProvider);
  }

  public static CompileRentPriceInfoContract.Model provideCompileRentPriceInfoModel(CompileRentPriceInfoModule instance, CompileRentPriceInfoModel model) {  
    return Preconditions.checkNotNull(
        instance.provideCompileRentPriceInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
