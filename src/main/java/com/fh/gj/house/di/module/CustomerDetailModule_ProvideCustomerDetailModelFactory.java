package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.mvp.model.CustomerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the customer-detail model contract: a provider yields a CustomerDetailModel, and
 * CustomerDetailModule.provideCustomerDetailModel returns that same object typed as the contract.
 * get() chains the two. The static provide method does the module step on a model the caller
 * already has.
 */
public final class CustomerDetailModule_ProvideCustomerDetailModelFactory implements Factory<CustomerDetailContract.Model> {
  private final CustomerDetailModule module;

  /**
   * Queried on every get(). Because the module returns its argument unchanged, the provider's
   * scoping alone decides whether the same model is reused.
   */
  private final Provider<CustomerDetailModel> modelProvider;

  public CustomerDetailModule_ProvideCustomerDetailModelFactory(CustomerDetailModule module, Provider<CustomerDetailModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerDetailContract.Model get() {  
    // Since the module passes the model straight through, this check fails only when the provider
    // itself yields null, and then it throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCustomerDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerDetailModule_ProvideCustomerDetailModelFactory create(CustomerDetailModule module, Provider<CustomerDetailModel> modelProvider) {  
    return new CustomerDetailModule_ProvideCustomerDetailModelFactory(module, modelProvider);
  }

  public static CustomerDetailContract.Model provideCustomerDetailModel(CustomerDetailModule instance, CustomerDetailModel model) {  
    return Preconditions.checkNotNull(
        instance.provideCustomerDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
