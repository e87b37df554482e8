/*
 * Adapts CustomerDetailModule.provideCustomerDetailView into a Dagger Factory. get() and the
 * static helper both call the module method and reject a null view.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CustomerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerDetailContract.View from CustomerDetailModule.provideCustomerDetailView.
 */
public final class CustomerDetailModule_ProvideCustomerDetailViewFactory implements Factory<CustomerDetailContract.View> {
  private final CustomerDetailModule module;

  /**
   * Keeps the module so each get() calls it afresh; this class caches nothing.
   */
  public CustomerDetailModule_ProvideCustomerDetailViewFactory(CustomerDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetailContract.View get() {
    return provideCustomerDetailView(module);
  }

  public static CustomerDetailModule_ProvideCustomerDetailViewFactory create(CustomerDetailModule module) {
    return new CustomerDetailModule_ProvideCustomerDetailViewFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of reaching
   * the consumer.
   */
  public static CustomerDetailContract.View provideCustomerDetailView(CustomerDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
