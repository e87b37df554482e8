/*
 * Supplies ThrowLeaseCheckContract.Model. Each get() takes a ThrowLeaseCheckModel, from the check
 * model package, out of modelProvider, passes it to the module's provideThrowLeaseCheckModel, and
 * returns the module's result.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract;
import com.fh.gj.lease.mvp.model.check.ThrowLeaseCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThrowLeaseCheckModule_ProvideThrowLeaseCheckModelFactory
    implements Factory<ThrowLeaseCheckContract.Model> {
  private final ThrowLeaseCheckModule module;

  private final Provider<ThrowLeaseCheckModel> modelProvider;

  public ThrowLeaseCheckModule_ProvideThrowLeaseCheckModelFactory(
      ThrowLeaseCheckModule module, Provider<ThrowLeaseCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThrowLeaseCheckContract.Model get() {
    // The provider runs on every get(), so model sharing across injections is determined by that
    // provider's scope, not by this factory.
    return provideThrowLeaseCheckModel(module, modelProvider.get());
  }

  public static ThrowLeaseCheckModule_ProvideThrowLeaseCheckModelFactory create(
      ThrowLeaseCheckModule module, Provider<ThrowLeaseCheckModel> modelProvider) {
    return new ThrowLeaseCheckModule_ProvideThrowLeaseCheckModelFactory(module, modelProvider);
  }

  public static ThrowLeaseCheckContract.Model provideThrowLeaseCheckModel(
      ThrowLeaseCheckModule instance, ThrowLeaseCheckModel model) {
    // If the module returns null, injection stops here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideThrowLeaseCheckModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
