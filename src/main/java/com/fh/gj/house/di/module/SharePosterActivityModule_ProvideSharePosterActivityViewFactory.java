/*
 * Supplies the share-poster screen's View to Dagger by calling the module's provider method and
 * rejecting a null result. The instance get() and the static provideSharePosterActivityView take
 * the same path, so both throw the same NullPointerException message when the module returns null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.SharePosterActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharePosterActivityModule_ProvideSharePosterActivityViewFactory implements Factory<SharePosterActivityContract.View> {

  /**
   * Held for the factory's whole lifetime and asked again on every get(), so the factory itself
   * caches no View.
   */
  private final SharePosterActivityModule module;

  public SharePosterActivityModule_ProvideSharePosterActivityViewFactory(
      SharePosterActivityModule module) {
    this.module = module;
  }

  @Override
  public SharePosterActivityContract.View get() {
    return provideSharePosterActivityView(module);
  }

  public static SharePosterActivityModule_ProvideSharePosterActivityViewFactory create(
      SharePosterActivityModule module) {
    return new SharePosterActivityModule_ProvideSharePosterActivityViewFactory(module);
  }

  public static SharePosterActivityContract.View provideSharePosterActivityView(
      SharePosterActivityModule module) {
    return Preconditions.checkNotNull(module.provideSharePosterActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
