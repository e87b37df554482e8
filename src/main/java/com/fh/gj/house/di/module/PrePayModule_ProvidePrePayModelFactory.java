/*
 * Supplies PrePayContract.Model. Each get takes a PrePayModel from the provider, runs it through
 * the module's providePrePayModel, and returns the result, which must not be null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PrePayContract;
import com.fh.gj.house.mvp.model.PrePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrePayModule_ProvidePrePayModelFactory implements Factory<PrePayContract.Model> {
  private final PrePayModule module;

  /**
   * Called on every get, since nothing is stored between calls.
   */
  private final Provider<PrePayModel> modelProvider;

  public PrePayModule_ProvidePrePayModelFactory(
      PrePayModule module, Provider<PrePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrePayContract.Model get() {
    // The provider runs before the module, so the module always receives a model that has already
    // been built.
    return providePrePayModel(module, modelProvider.get());
  }

  public static PrePayModule_ProvidePrePayModelFactory create(
      PrePayModule module, Provider<PrePayModel> modelProvider) {
    return new PrePayModule_ProvidePrePayModelFactory(module, modelProvider);
  }

  public static PrePayContract.Model providePrePayModel(PrePayModule instance, PrePayModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePrePayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
