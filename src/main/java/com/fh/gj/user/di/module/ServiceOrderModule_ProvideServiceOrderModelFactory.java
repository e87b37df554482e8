/*
 * Provides ServiceOrderContract.Model: get() fetches a ServiceOrderModel through modelProvider,
 * passes it to the module's provideServiceOrderModel and null-checks what comes back. The module
 * and the provider are fixed at construction and reused, while each call repeats both steps.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ServiceOrderContract;
import com.fh.gj.user.mvp.model.ServiceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ServiceOrderContract.Model from the ServiceOrderModel obtained through modelProvider.
 */
public final class ServiceOrderModule_ProvideServiceOrderModelFactory implements Factory<ServiceOrderContract.Model> {
  private final ServiceOrderModule module;

  private final Provider<ServiceOrderModel> modelProvider;

  public ServiceOrderModule_ProvideServiceOrderModelFactory(ServiceOrderModule module, Provider<ServiceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceOrderContract.Model get() {
    // The provider is asked on every call; with ServiceOrderModel_Factory as the provider, each
    // get() wraps a newly built model.
    return provideServiceOrderModel(module, modelProvider.get());
  }

  public static ServiceOrderModule_ProvideServiceOrderModelFactory create(ServiceOrderModule module, Provider<ServiceOrderModel> modelProvider) {
    return new ServiceOrderModule_ProvideServiceOrderModelFactory(module, modelProvider);
  }

  public static ServiceOrderContract.Model provideServiceOrderModel(ServiceOrderModule instance, ServiceOrderModel model) {
    return Preconditions.checkNotNull(instance.provideServiceOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
