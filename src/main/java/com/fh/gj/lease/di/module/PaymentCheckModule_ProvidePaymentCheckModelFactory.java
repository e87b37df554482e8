/*
 * Supplies PaymentCheckContract.Model. get() pulls a PaymentCheckModel, from the check model
 * package, out of modelProvider and passes it to the module's providePaymentCheckModel, returning
 * what the module gives back.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.PaymentCheckContract;
import com.fh.gj.lease.mvp.model.check.PaymentCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCheckModule_ProvidePaymentCheckModelFactory
    implements Factory<PaymentCheckContract.Model> {
  private final PaymentCheckModule module;

  private final Provider<PaymentCheckModel> modelProvider;

  public PaymentCheckModule_ProvidePaymentCheckModelFactory(
      PaymentCheckModule module, Provider<PaymentCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentCheckContract.Model get() {
    // The provider is called on every get(), so whether the same model is reused depends on how
    // that provider is scoped.
    return providePaymentCheckModel(module, modelProvider.get());
  }

  public static PaymentCheckModule_ProvidePaymentCheckModelFactory create(
      PaymentCheckModule module, Provider<PaymentCheckModel> modelProvider) {
    return new PaymentCheckModule_ProvidePaymentCheckModelFactory(module, modelProvider);
  }

  public static PaymentCheckContract.Model providePaymentCheckModel(
      PaymentCheckModule instance, PaymentCheckModel model) {
    // A null from the module stops injection here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.providePaymentCheckModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
