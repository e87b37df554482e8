/*
 * Supplies RenterPostponeContract.View by calling the module's provideRenterPostponeView on each
 * get(). The static method lets other code do the same lookup without a factory instance.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterPostponeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenterPostponeModule_ProvideRenterPostponeViewFactory
    implements Factory<RenterPostponeContract.View> {
  private final RenterPostponeModule module;

  public RenterPostponeModule_ProvideRenterPostponeViewFactory(RenterPostponeModule module) {
    this.module = module;
  }

  @Override
  public RenterPostponeContract.View get() {
    return provideRenterPostponeView(module);
  }

  public static RenterPostponeModule_ProvideRenterPostponeViewFactory create(
      RenterPostponeModule module) {
    return new RenterPostponeModule_ProvideRenterPostponeViewFactory(module);
  }

  public static RenterPostponeContract.View provideRenterPostponeView(
      RenterPostponeModule instance) {
    // When the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideRenterPostponeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
