/*
 * Supplies the deposit list model by taking a DepositListModel from the provider on each get() and
 * passing it through the module's provide method, which must not return null. create and the
 * static provideDepositListModel offer the same path without a constructor call or an instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.DepositListContract;
import com.fh.gj.house.mvp.model.DepositListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses warnings only and changes no behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositListModule_ProvideDepositListModelFactory implements Factory<DepositListContract.Model> {
  private final DepositListModule module;

  private final Provider<DepositListModel> modelProvider;

  public DepositListModule_ProvideDepositListModelFactory(DepositListModule module,
      Provider<DepositListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepositListContract.Model get() {
    return provideDepositListModel(module, modelProvider.get());
  }

  public static DepositListModule_ProvideDepositListModelFactory create(DepositListModule module,
      Provider<DepositListModel> modelProvider) {
    return new DepositListModule_ProvideDepositListModelFactory(module, modelProvider);
  }

  public static DepositListContract.Model provideDepositListModel(DepositListModule instance, DepositListModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDepositListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
