/*
 * Produces the contract-detail model contract through the module method provideContractDetailMode.
 * A provider first supplies the concrete model, and the module's return is null-checked and
 * returned. The static provide method applies only the module step to a model the caller already
 * holds.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractDetailContract;
import com.fh.gj.house.mvp.model.ContractDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractDetailModule_ProvideContractDetailModeFactory implements Factory<ContractDetailContract.Model> {
  private final ContractDetailModule module;

  /**
   * Read once per get(), so reuse of a single model depends on this provider's scoping.
   */
  private final Provider<ContractDetailModel> modelProvider;

  public ContractDetailModule_ProvideContractDetailModeFactory(ContractDetailModule module, Provider<ContractDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractDetailContract.Model get() {  
    // The provider runs before the module call. A null from the module throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideContractDetailMode(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailModule_ProvideContractDetailModeFactory create(ContractDetailModule module, Provider<ContractDetailModel> modelProvider) {  
    return new ContractDetailModule_ProvideContractDetailModeFactory(module, modelProvider);
  }

  public static ContractDetailContract.Model provideContractDetailMode(ContractDetailModule instance, ContractDetailModel model) {  
    return Preconditions.checkNotNull(
        instance.provideContractDetailMode(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
