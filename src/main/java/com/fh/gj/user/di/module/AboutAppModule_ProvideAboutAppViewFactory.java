/*
 * get() delegates to the static provideAboutAppView, which asks the stored module for its view and
 * throws NullPointerException if the module returns null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.AboutAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AboutAppContract.View from the module instance given at construction.
 */
public final class AboutAppModule_ProvideAboutAppViewFactory implements Factory<AboutAppContract.View> {
  private final AboutAppModule module;

  public AboutAppModule_ProvideAboutAppViewFactory(AboutAppModule module) {
    this.module = module;
  }

  /**
   * This class keeps nothing between calls, so each get() returns whatever the module hands back
   * at that moment.
   */
  @Override
  public AboutAppContract.View get() {
    return provideAboutAppView(module);
  }

  public static AboutAppModule_ProvideAboutAppViewFactory create(AboutAppModule module) {
    return new AboutAppModule_ProvideAboutAppViewFactory(module);
  }

  public static AboutAppContract.View provideAboutAppView(AboutAppModule instance) {
    return Preconditions.checkNotNull(instance.provideAboutAppView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
