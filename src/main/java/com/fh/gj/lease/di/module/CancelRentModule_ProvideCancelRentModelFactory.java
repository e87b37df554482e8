/*
 * Builds the cancel-rent contract Model for Dagger: the CancelRentModel provider is resolved
 * inside get(), and the object it yields is passed to the module's provideCancelRentModel. The
 * module's answer is returned only if non-null.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.CancelRentContract;
import com.fh.gj.lease.mvp.model.CancelRentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelRentModule_ProvideCancelRentModelFactory implements Factory<CancelRentContract.Model> {
  private final CancelRentModule module;

  private final Provider<CancelRentModel> modelProvider;

  public CancelRentModule_ProvideCancelRentModelFactory(CancelRentModule module,
      Provider<CancelRentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CancelRentContract.Model get() {
    // Resolving the provider here rather than in the constructor defers creating the model until
    // something asks for it.
    return provideCancelRentModel(module, modelProvider.get());
  }

  public static CancelRentModule_ProvideCancelRentModelFactory create(CancelRentModule module,
      Provider<CancelRentModel> modelProvider) {
    return new CancelRentModule_ProvideCancelRentModelFactory(module, modelProvider);
  }

  public static CancelRentContract.Model provideCancelRentModel(CancelRentModule instance,
      CancelRentModel model) {
    // Null triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCancelRentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
