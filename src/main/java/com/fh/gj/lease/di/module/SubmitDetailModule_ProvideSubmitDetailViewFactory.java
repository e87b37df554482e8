/*
 * Supplies SubmitDetailContract.View by delegating each get() to the module's
 * provideSubmitDetailView. The stored module is the only input.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.SubmitDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitDetailModule_ProvideSubmitDetailViewFactory
    implements Factory<SubmitDetailContract.View> {
  private final SubmitDetailModule module;

  public SubmitDetailModule_ProvideSubmitDetailViewFactory(SubmitDetailModule module) {
    this.module = module;
  }

  @Override
  public SubmitDetailContract.View get() {
    return provideSubmitDetailView(module);
  }

  public static SubmitDetailModule_ProvideSubmitDetailViewFactory create(
      SubmitDetailModule module) {
    return new SubmitDetailModule_ProvideSubmitDetailViewFactory(module);
  }

  public static SubmitDetailContract.View provideSubmitDetailView(SubmitDetailModule instance) {
    // Raises NullPointerException with this message if the module returns a null view.
    return Preconditions.checkNotNull(
        instance.provideSubmitDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
