/*
 * Exposes the View held by RetrievePwdModule as a Dagger Factory; get() delegates to the static
 * provideRetrievePwdActivityView, which calls the module on each call without caching.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.RetrievePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RetrievePwdContract.View from the module instance given at construction.
 */
public final class RetrievePwdModule_ProvideRetrievePwdActivityViewFactory implements Factory<RetrievePwdContract.View> {
  private final RetrievePwdModule module;

  public RetrievePwdModule_ProvideRetrievePwdActivityViewFactory(RetrievePwdModule module) {
    this.module = module;
  }

  @Override
  public RetrievePwdContract.View get() {
    return provideRetrievePwdActivityView(module);
  }

  public static RetrievePwdModule_ProvideRetrievePwdActivityViewFactory create(RetrievePwdModule module) {
    return new RetrievePwdModule_ProvideRetrievePwdActivityViewFactory(module);
  }

  public static RetrievePwdContract.View provideRetrievePwdActivityView(RetrievePwdModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing View fails at injection time rather than at first use.
    return Preconditions.checkNotNull(instance.provideRetrievePwdActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
