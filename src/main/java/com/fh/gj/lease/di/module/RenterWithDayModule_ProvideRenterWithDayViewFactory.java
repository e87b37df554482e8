/*
 * Supplies RenterWithDayContract.View by calling the module's provideRenterWithDayView on each
 * get(). That method returns the view stored in the module's constructor.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterWithDayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenterWithDayModule_ProvideRenterWithDayViewFactory
    implements Factory<RenterWithDayContract.View> {
  private final RenterWithDayModule module;

  public RenterWithDayModule_ProvideRenterWithDayViewFactory(RenterWithDayModule module) {
    this.module = module;
  }

  @Override
  public RenterWithDayContract.View get() {
    return provideRenterWithDayView(module);
  }

  public static RenterWithDayModule_ProvideRenterWithDayViewFactory create(
      RenterWithDayModule module) {
    return new RenterWithDayModule_ProvideRenterWithDayViewFactory(module);
  }

  public static RenterWithDayContract.View provideRenterWithDayView(RenterWithDayModule instance) {
    // A RenterWithDayModule built with a null view makes this throw NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        instance.provideRenterWithDayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
