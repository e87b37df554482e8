/*
 * Builds the customer resource model binding: get() pulls a CustomerResourceModel from the
 * injected provider, passes it through the module's provide method and rejects null. The static
 * create and provideCustomerResourceModel methods let callers build the factory, or run the same
 * checked call, without holding an instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.house.mvp.model.CustomerResourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CustomerResourceContract.Model from CustomerResourceModule.provideCustomerResourceModel.
 */
public final class CustomerResourceModule_ProvideCustomerResourceModelFactory implements Factory<CustomerResourceContract.Model> {
  private final CustomerResourceModule module;

  /**
   * Asked once per get() call, so whether the model is shared depends on how this provider is
   * scoped.
   */
  private final Provider<CustomerResourceModel> modelProvider;

  public CustomerResourceModule_ProvideCustomerResourceModelFactory(CustomerResourceModule module, Provider<CustomerResourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerResourceContract.Model get() {
    return provideCustomerResourceModel(module, modelProvider.get());
  }

  public static CustomerResourceModule_ProvideCustomerResourceModelFactory create(CustomerResourceModule module, Provider<CustomerResourceModel> modelProvider) {
    return new CustomerResourceModule_ProvideCustomerResourceModelFactory(module, modelProvider);
  }

  public static CustomerResourceContract.Model provideCustomerResourceModel(CustomerResourceModule instance, CustomerResourceModel model) {
    // A null result throws NullPointerException with this message instead of leaking null into the
    // graph.
    return Preconditions.checkNotNull(instance.provideCustomerResourceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
