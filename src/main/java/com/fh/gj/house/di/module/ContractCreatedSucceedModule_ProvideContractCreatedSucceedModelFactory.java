/*
 * Creates the contract-created-success model contract by pulling a concrete model from a provider
 * and handing it to the module, whose answer is returned after a null check. get() performs the
 * whole chain for the object graph. The static create wraps a module and provider in a factory,
 * and the static provide method skips the provider and runs only the module step on a model the
 * caller passes in.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract;
import com.fh.gj.house.mvp.model.ContractCreatedSucceedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractCreatedSucceedModule_ProvideContractCreatedSucceedModelFactory implements Factory<ContractCreatedSucceedContract.Model> {
  private final ContractCreatedSucceedModule module;

  /**
   * Asked on every get() call, so whether the model is shared depends on this provider's scoping.
   */
  private final Provider<ContractCreatedSucceedModel> modelProvider;

  public ContractCreatedSucceedModule_ProvideContractCreatedSucceedModelFactory(ContractCreatedSucceedModule module, Provider<ContractCreatedSucceedModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractCreatedSucceedContract.Model get() {  
    // The provider is evaluated first, then the module. A null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContractCreatedSucceedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractCreatedSucceedModule_ProvideContractCreatedSucceedModelFactory create(ContractCreatedSucceedModule module, Provider<ContractCreatedSucceedModel> modelProvider) {  
    return new ContractCreatedSucceedModule_ProvideContractCreatedSucceedModelFactory(module, modelProvider);
  }

  public static ContractCreatedSucceedContract.Model provideContractCreatedSucceedModel(ContractCreatedSucceedModule instance, ContractCreatedSucceedModel model) {  
    return Preconditions.checkNotNull(
        instance.provideContractCreatedSucceedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
