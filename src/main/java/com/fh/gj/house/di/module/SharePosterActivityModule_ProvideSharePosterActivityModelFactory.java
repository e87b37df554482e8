/*
 * Supplies SharePosterActivityContract.Model. get() takes a SharePosterActivityModel from
 * modelProvider, hands it to the module's provideSharePosterActivityModel, and returns the result
 * once it passes a null check. The static create and provision methods expose construction and the
 * provision step separately.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.SharePosterActivityContract;
import com.fh.gj.house.mvp.model.SharePosterActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharePosterActivityModule_ProvideSharePosterActivityModelFactory implements Factory<SharePosterActivityContract.Model> {
  /**
   * The module whose provision method maps the concrete model to the contract type.
   */
  private final SharePosterActivityModule module;

  /**
   * Queried on each get(), so which model instance comes back depends on this provider.
   */
  private final Provider<SharePosterActivityModel> modelProvider;

  public SharePosterActivityModule_ProvideSharePosterActivityModelFactory(
      SharePosterActivityModule module, Provider<SharePosterActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SharePosterActivityContract.Model get() {
    // The chain reruns on each call, since this class keeps no result between calls.
    return provideSharePosterActivityModel(module, modelProvider.get());
  }

  public static SharePosterActivityModule_ProvideSharePosterActivityModelFactory create(
      SharePosterActivityModule module, Provider<SharePosterActivityModel> modelProvider) {
    return new SharePosterActivityModule_ProvideSharePosterActivityModelFactory(module, modelProvider);
  }

  public static SharePosterActivityContract.Model provideSharePosterActivityModel(
      SharePosterActivityModule instance, SharePosterActivityModel model) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharePosterActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
