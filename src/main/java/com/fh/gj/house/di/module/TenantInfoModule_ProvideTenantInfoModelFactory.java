/*
 * Resolves the tenant-info Model: get() takes a TenantInfoModel from modelProvider, passes it to
 * the module's provideTenantInfoModel and returns that result after a non-null check. The static
 * create and provideTenantInfoModel let callers build the factory, or run the same provision,
 * without an existing instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.TenantInfoContract;
import com.fh.gj.house.mvp.model.TenantInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TenantInfoModule_ProvideTenantInfoModelFactory
    implements Factory<TenantInfoContract.Model> {
  private final TenantInfoModule module;

  /**
   * Called once per get(), so its own scoping decides whether repeated calls share one model.
   */
  private final Provider<TenantInfoModel> modelProvider;

  public TenantInfoModule_ProvideTenantInfoModelFactory(
      TenantInfoModule module, Provider<TenantInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TenantInfoContract.Model get() {
    return provideTenantInfoModel(module, modelProvider.get());
  }

  public static TenantInfoModule_ProvideTenantInfoModelFactory create(
      TenantInfoModule module, Provider<TenantInfoModel> modelProvider) {
    return new TenantInfoModule_ProvideTenantInfoModelFactory(module, modelProvider);
  }

  public static TenantInfoContract.Model provideTenantInfoModel(
      TenantInfoModule instance, TenantInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideTenantInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
