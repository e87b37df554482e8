/*
 * Supplies the contract-scan-file model contract by obtaining a concrete model from a provider and
 * handing it to the module, whose non-null return is the result. get() performs the chain for the
 * object graph. The static create builds a factory, and the static provide method runs only the
 * module step on a model the caller supplies.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractScanFileContract;
import com.fh.gj.house.mvp.model.ContractScanFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractScanFileModule_ProvideContractScanFileModelFactory implements Factory<ContractScanFileContract.Model> {
  private final ContractScanFileModule module;

  /**
   * Called once per get(), so whether the same model instance recurs depends on this provider's
   * scoping.
   */
  private final Provider<ContractScanFileModel> modelProvider;

  public ContractScanFileModule_ProvideContractScanFileModelFactory(ContractScanFileModule module, Provider<ContractScanFileModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractScanFileContract.Model get() {  
    // The provider is evaluated before the module. A null module result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContractScanFileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractScanFileModule_ProvideContractScanFileModelFactory create(ContractScanFileModule module, Provider<ContractScanFileModel> modelProvider) {  
    return new ContractScanFileModule_ProvideContractScanFileModelFactory(module, modelProvider);
  }

  public static ContractScanFileContract.Model provideContractScanFileModel(ContractScanFileModule instance, ContractScanFileModel model) {  
    return Preconditions.checkNotNull(
        instance.provideContractScanFileModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
