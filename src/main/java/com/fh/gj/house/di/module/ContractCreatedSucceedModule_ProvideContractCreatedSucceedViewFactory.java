/*
 * Provides the contract-created-success screen's view contract by delegating to the module and
 * refusing null. The instance get() serves the object graph, while the static methods build a
 * factory or take the view straight from a given module.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractCreatedSucceedModule_ProvideContractCreatedSucceedViewFactory implements Factory<ContractCreatedSucceedContract.View> {
  private final ContractCreatedSucceedModule module;

  public ContractCreatedSucceedModule_ProvideContractCreatedSucceedViewFactory(ContractCreatedSucceedModule module) {  
    this.module = module;
  }

  @Override
  public ContractCreatedSucceedContract.View get() {  
    // Every call goes back to the module, since nothing is cached here. A null return throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContractCreatedSucceedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractCreatedSucceedModule_ProvideContractCreatedSucceedViewFactory create(ContractCreatedSucceedModule module) {  
    return new ContractCreatedSucceedModule_ProvideContractCreatedSucceedViewFactory(module);
  }

  public static ContractCreatedSucceedContract.View provideContractCreatedSucceedView(ContractCreatedSucceedModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideContractCreatedSucceedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
