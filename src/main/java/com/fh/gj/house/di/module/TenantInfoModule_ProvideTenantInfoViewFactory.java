/*
 * Supplies the tenant-info View by calling the module's provideTenantInfoView on each get(). A
 * null return raises NullPointerException with the non-@Nullable message, so null never reaches
 * the injection target.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.TenantInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TenantInfoModule_ProvideTenantInfoViewFactory
    implements Factory<TenantInfoContract.View> {
  /**
   * Kept only so its provider method can be called, and a fresh lookup happens on every get().
   */
  private final TenantInfoModule module;

  public TenantInfoModule_ProvideTenantInfoViewFactory(TenantInfoModule module) {
    this.module = module;
  }

  @Override
  public TenantInfoContract.View get() {
    return provideTenantInfoView(module);
  }

  public static TenantInfoModule_ProvideTenantInfoViewFactory create(TenantInfoModule module) {
    return new TenantInfoModule_ProvideTenantInfoViewFactory(module);
  }

  public static TenantInfoContract.View provideTenantInfoView(TenantInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTenantInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
