/*
 * Serves BillListContract.Model through Dagger's Factory interface by feeding a provider-supplied
 * BillListModel to BillListModule's provide method. Each get() repeats both steps, and the
 * module's result is checked for null before it is returned.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BillListContract;
import com.fh.gj.house.mvp.model.BillListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillListModule_ProvideBillListModelFactory implements Factory<BillListContract.Model> {
  private final BillListModule module;

  // Source of the concrete model passed into the module; queried anew on each get().
  private final Provider<BillListModel> modelProvider;

  public BillListModule_ProvideBillListModelFactory(BillListModule module,
      Provider<BillListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillListContract.Model get() {
    return provideBillListModel(module, modelProvider.get());
  }

  public static BillListModule_ProvideBillListModelFactory create(BillListModule module,
      Provider<BillListModel> modelProvider) {
    return new BillListModule_ProvideBillListModelFactory(module, modelProvider);
  }

  public static BillListContract.Model provideBillListModel(BillListModule instance, BillListModel model) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideBillListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
