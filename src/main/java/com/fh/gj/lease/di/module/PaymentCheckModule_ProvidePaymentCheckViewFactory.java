/*
 * Supplies PaymentCheckContract.View by delegating each get() to the module's
 * providePaymentCheckView. The module is the only state, set once at construction.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.PaymentCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCheckModule_ProvidePaymentCheckViewFactory
    implements Factory<PaymentCheckContract.View> {
  private final PaymentCheckModule module;

  public PaymentCheckModule_ProvidePaymentCheckViewFactory(PaymentCheckModule module) {
    this.module = module;
  }

  @Override
  public PaymentCheckContract.View get() {
    return providePaymentCheckView(module);
  }

  public static PaymentCheckModule_ProvidePaymentCheckViewFactory create(
      PaymentCheckModule module) {
    return new PaymentCheckModule_ProvidePaymentCheckViewFactory(module);
  }

  public static PaymentCheckContract.View providePaymentCheckView(PaymentCheckModule instance) {
    // Throws NullPointerException with this message when the module's view is null, so the error
    // surfaces at injection time.
    return Preconditions.checkNotNull(
        instance.providePaymentCheckView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
