/*
 * Supplies QuickAddRenterContract.Model. get() obtains a QuickAddRenterModel from modelProvider,
 * hands it to the module's provideQuickAddRenterModel, and returns the result after a null check.
 * The static create and provideQuickAddRenterModel methods expose construction and the provision
 * step on their own.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.QuickAddRenterContract;
import com.fh.gj.house.mvp.model.QuickAddRenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickAddRenterModule_ProvideQuickAddRenterModelFactory implements Factory<QuickAddRenterContract.Model> {
  private final QuickAddRenterModule module;

  private final Provider<QuickAddRenterModel> modelProvider;

  public QuickAddRenterModule_ProvideQuickAddRenterModelFactory(QuickAddRenterModule module,
      Provider<QuickAddRenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickAddRenterContract.Model get() {
    // Each call fetches from modelProvider and invokes the module anew; this class keeps no
    // result.
    return provideQuickAddRenterModel(module, modelProvider.get());
  }

  public static QuickAddRenterModule_ProvideQuickAddRenterModelFactory create(
      QuickAddRenterModule module, Provider<QuickAddRenterModel> modelProvider) {
    return new QuickAddRenterModule_ProvideQuickAddRenterModelFactory(module, modelProvider);
  }

  public static QuickAddRenterContract.Model provideQuickAddRenterModel(QuickAddRenterModule instance,
      QuickAddRenterModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideQuickAddRenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
