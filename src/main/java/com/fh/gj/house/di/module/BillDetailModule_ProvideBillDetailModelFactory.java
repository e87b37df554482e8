/*
 * Adapts BillDetailModule's model binding to Dagger's Factory interface. On each get() the
 * BillDetailModel provider is queried and its result handed to the module, whose return value must
 * not be null. create() builds the factory from the module and provider, and the static
 * provideBillDetailModel() runs the binding directly.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BillDetailContract;
import com.fh.gj.house.mvp.model.BillDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillDetailModule_ProvideBillDetailModelFactory implements Factory<BillDetailContract.Model> {
  private final BillDetailModule module;

  private final Provider<BillDetailModel> modelProvider;

  public BillDetailModule_ProvideBillDetailModelFactory(BillDetailModule module,
      Provider<BillDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillDetailContract.Model get() {
    return provideBillDetailModel(module, modelProvider.get());
  }

  public static BillDetailModule_ProvideBillDetailModelFactory create(BillDetailModule module,
      Provider<BillDetailModel> modelProvider) {
    return new BillDetailModule_ProvideBillDetailModelFactory(module, modelProvider);
  }

  public static BillDetailContract.Model provideBillDetailModel(BillDetailModule instance, BillDetailModel model) {
    // A null from the module's provide method raises NullPointerException with this message
    // instead of returning null to the injection site.
    return Preconditions.checkNotNull(instance.provideBillDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
