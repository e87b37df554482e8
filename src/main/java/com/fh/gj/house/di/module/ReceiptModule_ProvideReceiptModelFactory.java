/*
 * Supplies ReceiptContract.Model: get() takes a ReceiptModel from modelProvider, runs it through
 * the module's provideReceiptModel and returns the non-null result. create and the static method
 * allow the same steps without holding a factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ReceiptContract;
import com.fh.gj.house.mvp.model.ReceiptModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptModule_ProvideReceiptModelFactory implements Factory<ReceiptContract.Model> {
  private final ReceiptModule module;

  private final Provider<ReceiptModel> modelProvider;

  public ReceiptModule_ProvideReceiptModelFactory(ReceiptModule module,
      Provider<ReceiptModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceiptContract.Model get() {
    // No caching happens here; every get() reads modelProvider and calls the module again.
    return provideReceiptModel(module, modelProvider.get());
  }

  public static ReceiptModule_ProvideReceiptModelFactory create(ReceiptModule module,
      Provider<ReceiptModel> modelProvider) {
    return new ReceiptModule_ProvideReceiptModelFactory(module, modelProvider);
  }

  public static ReceiptContract.Model provideReceiptModel(ReceiptModule instance,
      ReceiptModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReceiptModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
