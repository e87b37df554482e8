/*
 * Supplies the tenant-contract View through the module's provideTenantContractView and wraps the
 * call in a null check that throws NullPointerException with a fixed message. get() and the static
 * helper take the same path, and nothing is cached between calls.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.TenantContractContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TenantContractModule_ProvideTenantContractViewFactory
    implements Factory<TenantContractContract.View> {
  private final TenantContractModule module;

  public TenantContractModule_ProvideTenantContractViewFactory(TenantContractModule module) {
    this.module = module;
  }

  @Override
  public TenantContractContract.View get() {
    return provideTenantContractView(module);
  }

  public static TenantContractModule_ProvideTenantContractViewFactory create(
      TenantContractModule module) {
    return new TenantContractModule_ProvideTenantContractViewFactory(module);
  }

  public static TenantContractContract.View provideTenantContractView(
      TenantContractModule instance) {
    // A null from the module is treated as an error here because its provider method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideTenantContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
