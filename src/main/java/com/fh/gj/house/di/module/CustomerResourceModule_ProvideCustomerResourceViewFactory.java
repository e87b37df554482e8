/*
 * Supplies the view held by a CustomerResourceModule. get() and the static
 * provideCustomerResourceView both read the module's stored view and throw NullPointerException if
 * it is null, and create is a plain constructor wrapper.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CustomerResourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerResourceContract.View from CustomerResourceModule.provideCustomerResourceView.
 */
public final class CustomerResourceModule_ProvideCustomerResourceViewFactory implements Factory<CustomerResourceContract.View> {
  /**
   * The module must already hold its view, because the factory keeps no copy and reads it on every
   * get().
   */
  private final CustomerResourceModule module;

  public CustomerResourceModule_ProvideCustomerResourceViewFactory(CustomerResourceModule module) {
    this.module = module;
  }

  @Override
  public CustomerResourceContract.View get() {
    return provideCustomerResourceView(module);
  }

  public static CustomerResourceModule_ProvideCustomerResourceViewFactory create(CustomerResourceModule module) {
    return new CustomerResourceModule_ProvideCustomerResourceViewFactory(module);
  }

  public static CustomerResourceContract.View provideCustomerResourceView(CustomerResourceModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerResourceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
