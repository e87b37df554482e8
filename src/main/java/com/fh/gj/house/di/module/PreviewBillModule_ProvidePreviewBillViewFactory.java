/*
 * Returns PreviewBillContract.View by calling the module's providePreviewBillView on each get and
 * rejecting null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PreviewBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewBillModule_ProvidePreviewBillViewFactory implements Factory<PreviewBillContract.View> {
  private final PreviewBillModule module;

  public PreviewBillModule_ProvidePreviewBillViewFactory(PreviewBillModule module) {
    this.module = module;
  }

  @Override
  public PreviewBillContract.View get() {
    // Delegates to the static method so the null check is shared by both entry points.
    return providePreviewBillView(module);
  }

  public static PreviewBillModule_ProvidePreviewBillViewFactory create(PreviewBillModule module) {
    // Only wraps the constructor, which stores the module unchecked.
    return new PreviewBillModule_ProvidePreviewBillViewFactory(module);
  }

  public static PreviewBillContract.View providePreviewBillView(PreviewBillModule instance) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePreviewBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
