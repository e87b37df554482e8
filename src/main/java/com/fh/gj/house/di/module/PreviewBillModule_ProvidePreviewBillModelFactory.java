/*
 * Returns PreviewBillContract.Model on request. get fetches a PreviewBillModel from the provider,
 * gives it to the module's providePreviewBillModel, and returns the non-null result, throwing
 * otherwise.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PreviewBillContract;
import com.fh.gj.house.mvp.model.PreviewBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewBillModule_ProvidePreviewBillModelFactory implements Factory<PreviewBillContract.Model> {
  private final PreviewBillModule module;

  /**
   * Asked again on each get, because the factory keeps no earlier model.
   */
  private final Provider<PreviewBillModel> modelProvider;

  public PreviewBillModule_ProvidePreviewBillModelFactory(
      PreviewBillModule module, Provider<PreviewBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreviewBillContract.Model get() {
    // The provider is resolved first, so the module only ever sees an already built model.
    return providePreviewBillModel(module, modelProvider.get());
  }

  public static PreviewBillModule_ProvidePreviewBillModelFactory create(
      PreviewBillModule module, Provider<PreviewBillModel> modelProvider) {
    // Only wraps the constructor, with no null checks on either argument.
    return new PreviewBillModule_ProvidePreviewBillModelFactory(module, modelProvider);
  }

  public static PreviewBillContract.Model providePreviewBillModel(
      PreviewBillModule instance, PreviewBillModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePreviewBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
