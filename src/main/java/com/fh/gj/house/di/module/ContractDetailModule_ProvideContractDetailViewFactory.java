/*
 * Supplies the contract-detail screen's view contract to dependency injection via the module and
 * rejects null. get() serves the graph, and the static pair builds the factory or fetches the view
 * directly.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractDetailModule_ProvideContractDetailViewFactory implements Factory<ContractDetailContract.View> {
  private final ContractDetailModule module;

  public ContractDetailModule_ProvideContractDetailViewFactory(ContractDetailModule module) {  
    this.module = module;
  }

  @Override
  public ContractDetailContract.View get() {  
    // The module is consulted again on each call. A null result raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideContractDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractDetailModule_ProvideContractDetailViewFactory create(ContractDetailModule module) {  
    return new ContractDetailModule_ProvideContractDetailViewFactory(module);
  }

  public static ContractDetailContract.View provideContractDetailView(ContractDetailModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideContractDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
