/*
 * Builds the tenant-contract Model for Dagger: get() takes a TenantContractModel from the injected
 * provider, then hands it to the module's provideTenantContractModel, whose result must be
 * non-null. Each get() asks the provider again, so whether instances are shared depends on that
 * provider's scope, not on this factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.TenantContractContract;
import com.fh.gj.house.mvp.model.TenantContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TenantContractModule_ProvideTenantContractModelFactory
    implements Factory<TenantContractContract.Model> {
  private final TenantContractModule module;

  private final Provider<TenantContractModel> modelProvider;

  public TenantContractModule_ProvideTenantContractModelFactory(
      TenantContractModule module, Provider<TenantContractModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TenantContractContract.Model get() {
    // The provider runs before the module method, so a failure while building the concrete model
    // is raised here rather than inside the module.
    return provideTenantContractModel(module, modelProvider.get());
  }

  public static TenantContractModule_ProvideTenantContractModelFactory create(
      TenantContractModule module, Provider<TenantContractModel> modelProvider) {
    return new TenantContractModule_ProvideTenantContractModelFactory(module, modelProvider);
  }

  public static TenantContractContract.Model provideTenantContractModel(
      TenantContractModule instance, TenantContractModel model) {
    return Preconditions.checkNotNull(
        instance.provideTenantContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
