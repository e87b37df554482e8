/*
 * Provides the contract-scan-file screen's view contract by delegating to the module and rejecting
 * null. get() serves the graph, while the static methods build the factory or fetch the view from
 * a given module.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ContractScanFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractScanFileModule_ProvideContractScanFileViewFactory implements Factory<ContractScanFileContract.View> {
  private final ContractScanFileModule module;

  public ContractScanFileModule_ProvideContractScanFileViewFactory(ContractScanFileModule module) {  
    this.module = module;
  }

  @Override
  public ContractScanFileContract.View get() {  
    // The module is asked again on every call, since nothing is cached here. A null throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContractScanFileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractScanFileModule_ProvideContractScanFileViewFactory create(ContractScanFileModule module) {  
    return new ContractScanFileModule_ProvideContractScanFileViewFactory(module);
  }

  public static ContractScanFileContract.View provideContractScanFileView(ContractScanFileModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideContractScanFileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
