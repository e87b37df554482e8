/*
 * Connects BillDiscountsModule's model binding to Dagger's Factory interface: get() obtains a
 * BillDiscountsModel from the injected provider and lets the module return it as the contract's
 * Model type. The module and provider are fixed at construction, and create() is a static shortcut
 * for the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BillDiscountsContract;
import com.fh.gj.house.mvp.model.BillDiscountsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillDiscountsModule_ProvideBillDiscountsModelFactory implements Factory<BillDiscountsContract.Model> {
  private final BillDiscountsModule module;

  private final Provider<BillDiscountsModel> modelProvider;

  public BillDiscountsModule_ProvideBillDiscountsModelFactory(BillDiscountsModule module,
      Provider<BillDiscountsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillDiscountsContract.Model get() {
    // The provider is asked for a model before the module is called, so a failure building
    // BillDiscountsModel surfaces here.
    return provideBillDiscountsModel(module, modelProvider.get());
  }

  public static BillDiscountsModule_ProvideBillDiscountsModelFactory create(
      BillDiscountsModule module, Provider<BillDiscountsModel> modelProvider) {
    return new BillDiscountsModule_ProvideBillDiscountsModelFactory(module, modelProvider);
  }

  public static BillDiscountsContract.Model provideBillDiscountsModel(BillDiscountsModule instance,
      BillDiscountsModel model) {
    return Preconditions.checkNotNull(instance.provideBillDiscountsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
