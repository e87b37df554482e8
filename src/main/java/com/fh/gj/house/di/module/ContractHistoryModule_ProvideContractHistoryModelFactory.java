/*
 * Builds the contract-history model contract by taking a concrete model from a provider and
 * passing it through the module, whose result is null-checked and returned. get() runs both steps.
 * The static create wraps a module and provider in a factory, and the static provide method runs
 * only the module step on a caller-supplied model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractHistoryContract;
import com.fh.gj.house.mvp.model.ContractHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractHistoryModule_ProvideContractHistoryModelFactory implements Factory<ContractHistoryContract.Model> {
  private final ContractHistoryModule module;

  /**
   * Invoked on every get(), so sharing of the model depends on this provider's scoping.
   */
  private final Provider<ContractHistoryModel> modelProvider;

  public ContractHistoryModule_ProvideContractHistoryModelFactory(ContractHistoryModule module, Provider<ContractHistoryModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractHistoryContract.Model get() {  
    // The provider runs first. A null from the module throws NullPointerException with the text
    // below.
    return Preconditions.checkNotNull(
        module.provideContractHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractHistoryModule_ProvideContractHistoryModelFactory create(ContractHistoryModule module, Provider<ContractHistoryModel> modelProvider) {  
    return new ContractHistoryModule_ProvideContractHistoryModelFactory(module, modelProvider);
  }

  public static ContractHistoryContract.Model provideContractHistoryModel(ContractHistoryModule instance, ContractHistoryModel model) {  
    return Preconditions.checkNotNull(
        instance.provideContractHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
