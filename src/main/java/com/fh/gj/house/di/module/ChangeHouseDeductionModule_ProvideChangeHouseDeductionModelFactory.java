/*
 * Exposes ChangeHouseDeductionModule's model binding through Dagger's Factory interface. A get()
 * call first asks the provider for a ChangeHouseDeductionModel, then passes that object to the
 * module, whose return value becomes the ChangeHouseDeductionContract.Model after a null check.
 * Instances come from the constructor or the equivalent static create().
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract;
import com.fh.gj.house.mvp.model.ChangeHouseDeductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeHouseDeductionModule_ProvideChangeHouseDeductionModelFactory implements Factory<ChangeHouseDeductionContract.Model> {
  private final ChangeHouseDeductionModule module;

  // Asked once per get(); this class keeps no reference to the models it produces.
  private final Provider<ChangeHouseDeductionModel> modelProvider;

  public ChangeHouseDeductionModule_ProvideChangeHouseDeductionModelFactory(
      ChangeHouseDeductionModule module, Provider<ChangeHouseDeductionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeHouseDeductionContract.Model get() {
    return provideChangeHouseDeductionModel(module, modelProvider.get());
  }

  public static ChangeHouseDeductionModule_ProvideChangeHouseDeductionModelFactory create(
      ChangeHouseDeductionModule module, Provider<ChangeHouseDeductionModel> modelProvider) {
    return new ChangeHouseDeductionModule_ProvideChangeHouseDeductionModelFactory(module, modelProvider);
  }

  public static ChangeHouseDeductionContract.Model provideChangeHouseDeductionModel(ChangeHouseDeductionModule instance,
      ChangeHouseDeductionModel model) {
    // A null from the module throws NullPointerException with this message, so injection fails
    // loudly at this point.
    return Preconditions.checkNotNull(instance.provideChangeHouseDeductionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
