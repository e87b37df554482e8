/*
 * Gives Dagger the ServiceOrder View by calling the module's provideServiceOrderView on each
 * get(); the static create() builds the factory from just the module.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ServiceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ServiceOrderContract.View from the module instance given at construction.
 */
public final class ServiceOrderModule_ProvideServiceOrderViewFactory implements Factory<ServiceOrderContract.View> {
  private final ServiceOrderModule module;

  public ServiceOrderModule_ProvideServiceOrderViewFactory(ServiceOrderModule module) {
    this.module = module;
  }

  @Override
  public ServiceOrderContract.View get() {
    return provideServiceOrderView(module);
  }

  public static ServiceOrderModule_ProvideServiceOrderViewFactory create(ServiceOrderModule module) {
    return new ServiceOrderModule_ProvideServiceOrderViewFactory(module);
  }

  public static ServiceOrderContract.View provideServiceOrderView(ServiceOrderModule instance) {
    // A null View from the module ends here in a NullPointerException with this message rather
    // than reaching an injected field.
    return Preconditions.checkNotNull(instance.provideServiceOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
