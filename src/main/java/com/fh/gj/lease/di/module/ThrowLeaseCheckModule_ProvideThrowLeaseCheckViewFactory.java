/*
 * Supplies ThrowLeaseCheckContract.View by calling the module's provideThrowLeaseCheckView on each
 * get(). The static helper offers the same lookup without constructing a factory.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThrowLeaseCheckModule_ProvideThrowLeaseCheckViewFactory
    implements Factory<ThrowLeaseCheckContract.View> {
  private final ThrowLeaseCheckModule module;

  public ThrowLeaseCheckModule_ProvideThrowLeaseCheckViewFactory(ThrowLeaseCheckModule module) {
    this.module = module;
  }

  @Override
  public ThrowLeaseCheckContract.View get() {
    return provideThrowLeaseCheckView(module);
  }

  public static ThrowLeaseCheckModule_ProvideThrowLeaseCheckViewFactory create(
      ThrowLeaseCheckModule module) {
    return new ThrowLeaseCheckModule_ProvideThrowLeaseCheckViewFactory(module);
  }

  public static ThrowLeaseCheckContract.View provideThrowLeaseCheckView(
      ThrowLeaseCheckModule instance) {
    // A null view from the module is rejected with a NullPointerException using this message, so
    // the failure shows at injection time.
    return Preconditions.checkNotNull(
        instance.provideThrowLeaseCheckView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
