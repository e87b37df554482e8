/*
 * get() takes a FinishedRepairsModel from the provider and hands it to the static
 * provideFinishedRepairsModel, which calls the module's provide method and rejects null. create is
 * a plain constructor wrapper for building the factory by static call.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.FinishedRepairsContract;
import com.fh.gj.house.mvp.model.FinishedRepairsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FinishedRepairsContract.Model from FinishedRepairsModule.provideFinishedRepairsModel.
 */
public final class FinishedRepairsModule_ProvideFinishedRepairsModelFactory implements Factory<FinishedRepairsContract.Model> {
  /**
   * Module instance whose provide method returns the concrete model as the contract type.
   */
  private final FinishedRepairsModule module;

  /**
   * Consulted once per get(), so each call gets a new model unless the provider caches.
   */
  private final Provider<FinishedRepairsModel> modelProvider;

  public FinishedRepairsModule_ProvideFinishedRepairsModelFactory(FinishedRepairsModule module, Provider<FinishedRepairsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinishedRepairsContract.Model get() {
    return provideFinishedRepairsModel(module, modelProvider.get());
  }

  public static FinishedRepairsModule_ProvideFinishedRepairsModelFactory create(FinishedRepairsModule module, Provider<FinishedRepairsModel> modelProvider) {
    return new FinishedRepairsModule_ProvideFinishedRepairsModelFactory(module, modelProvider);
  }

  public static FinishedRepairsContract.Model provideFinishedRepairsModel(FinishedRepairsModule instance, FinishedRepairsModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFinishedRepairsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
