/*
 * Hands the contract-history screen's view contract to dependency injection through the module,
 * refusing null. get() serves the object graph, and the static methods build the factory or read
 * the view from a given module.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractHistoryModule_ProvideContractHistoryViewFactory implements Factory<ContractHistoryContract.View> {
  private final ContractHistoryModule module;

  public ContractHistoryModule_ProvideContractHistoryViewFactory(ContractHistoryModule module) {  
    this.module = module;
  }

  @Override
  public ContractHistoryContract.View get() {  
    // Each call delegates anew, with no caching here. A null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideContractHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractHistoryModule_ProvideContractHistoryViewFactory create(ContractHistoryModule module) {  
    return new ContractHistoryModule_ProvideContractHistoryViewFactory(module);
  }

  public static ContractHistoryContract.View provideContractHistoryView(ContractHistoryModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideContractHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
