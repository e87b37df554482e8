/*
 * Supplies SelectAppealTypeContract.Model to Dagger. get() asks modelProvider for a
 * SelectAppealTypeModel, passes it to the module's provideSelectAppealTypeModel, and returns the
 * result if it is not null. The static create and provision methods let callers build the factory
 * or run the provision step directly.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.SelectAppealTypeContract;
import com.fh.gj.house.mvp.model.SelectAppealTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAppealTypeModule_ProvideSelectAppealTypeModelFactory implements Factory<SelectAppealTypeContract.Model> {
  private final SelectAppealTypeModule module;

  private final Provider<SelectAppealTypeModel> modelProvider;

  public SelectAppealTypeModule_ProvideSelectAppealTypeModelFactory(SelectAppealTypeModule module,
      Provider<SelectAppealTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectAppealTypeContract.Model get() {
    // Nothing is cached, so each get() pulls from modelProvider and calls the module again.
    return provideSelectAppealTypeModel(module, modelProvider.get());
  }

  public static SelectAppealTypeModule_ProvideSelectAppealTypeModelFactory create(
      SelectAppealTypeModule module, Provider<SelectAppealTypeModel> modelProvider) {
    return new SelectAppealTypeModule_ProvideSelectAppealTypeModelFactory(module, modelProvider);
  }

  public static SelectAppealTypeContract.Model provideSelectAppealTypeModel(
      SelectAppealTypeModule instance, SelectAppealTypeModel model) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSelectAppealTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
