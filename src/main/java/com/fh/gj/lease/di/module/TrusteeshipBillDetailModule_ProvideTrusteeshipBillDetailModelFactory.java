/*
 * Dagger factory that binds the bill-detail contract Model. Each get() asks the injected provider
 * for a TrusteeshipBillDetailModel and passes it to the module's provide method, then returns that
 * method's result. The static create and provide methods let a component build this factory or run
 * the provide step directly.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract;
import com.fh.gj.lease.mvp.model.TrusteeshipBillDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailModelFactory implements Factory<TrusteeshipBillDetailContract.Model> {
  private final TrusteeshipBillDetailModule module;

  private final Provider<TrusteeshipBillDetailModel> modelProvider;

  public TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailModelFactory(
      TrusteeshipBillDetailModule module, Provider<TrusteeshipBillDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrusteeshipBillDetailContract.Model get() {
    // The provider is asked on every call, so whether one model instance is shared depends on how
    // that provider is bound.
    return provideTrusteeshipBillDetailModel(module, modelProvider.get());
  }

  public static TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailModelFactory
      create(
          TrusteeshipBillDetailModule module,
          Provider<TrusteeshipBillDetailModel> provider) {
    return new TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailModelFactory(module, provider);
  }

  public static TrusteeshipBillDetailContract.Model provideTrusteeshipBillDetailModel(
      TrusteeshipBillDetailModule module, TrusteeshipBillDetailModel model) {
    return Preconditions.checkNotNull(
        module.provideTrusteeshipBillDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
