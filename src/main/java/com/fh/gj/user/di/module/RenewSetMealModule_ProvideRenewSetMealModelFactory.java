/*
 * On each get() a RenewSetMealModel is taken from modelProvider and passed, with the stored
 * module, to the static provideRenewSetMealModel. That method calls the module and throws
 * NullPointerException if the result is null; create is equivalent to the constructor.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.RenewSetMealContract;
import com.fh.gj.user.mvp.model.RenewSetMealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RenewSetMealContract.Model from the RenewSetMealModel obtained through modelProvider.
 */
public final class RenewSetMealModule_ProvideRenewSetMealModelFactory implements Factory<RenewSetMealContract.Model> {
  private final RenewSetMealModule module;

  private final Provider<RenewSetMealModel> modelProvider;

  public RenewSetMealModule_ProvideRenewSetMealModelFactory(RenewSetMealModule module, Provider<RenewSetMealModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider is asked anew every time, so one shared model exists only if modelProvider
   * itself caches.
   */
  @Override
  public RenewSetMealContract.Model get() {
    return provideRenewSetMealModel(module, modelProvider.get());
  }

  public static RenewSetMealModule_ProvideRenewSetMealModelFactory create(RenewSetMealModule module, Provider<RenewSetMealModel> modelProvider) {
    return new RenewSetMealModule_ProvideRenewSetMealModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers holding the module and model directly; the non-null rule still
   * applies.
   */
  public static RenewSetMealContract.Model provideRenewSetMealModel(RenewSetMealModule instance, RenewSetMealModel model) {
    return Preconditions.checkNotNull(instance.provideRenewSetMealModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
