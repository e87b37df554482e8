/*
 * Supplies the generalize entry model: get() draws a GeneralizeEntryModel from the provider and
 * passes it to the static provideGeneralizeEntryModel, which calls the module and rejects null.
 * create builds the factory without a direct constructor call.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.GeneralizeEntryContract;
import com.fh.gj.house.mvp.model.GeneralizeEntryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses warnings only, and runtime behaviour is unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralizeEntryModule_ProvideGeneralizeEntryModelFactory implements Factory<GeneralizeEntryContract.Model> {
  private final GeneralizeEntryModule module;

  // Queried on each get(), so model reuse depends on this provider.
  private final Provider<GeneralizeEntryModel> modelProvider;

  public GeneralizeEntryModule_ProvideGeneralizeEntryModelFactory(GeneralizeEntryModule module,
      Provider<GeneralizeEntryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneralizeEntryContract.Model get() {
    return provideGeneralizeEntryModel(module, modelProvider.get());
  }

  public static GeneralizeEntryModule_ProvideGeneralizeEntryModelFactory create(GeneralizeEntryModule module,
      Provider<GeneralizeEntryModel> modelProvider) {
    return new GeneralizeEntryModule_ProvideGeneralizeEntryModelFactory(module, modelProvider);
  }

  public static GeneralizeEntryContract.Model provideGeneralizeEntryModel(GeneralizeEntryModule instance, GeneralizeEntryModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGeneralizeEntryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
