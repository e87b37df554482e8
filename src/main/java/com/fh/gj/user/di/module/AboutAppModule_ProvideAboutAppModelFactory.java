/*
 * Each get() fetches a model from modelProvider and passes it, with the stored module, to the
 * static provide method. That method calls the module and rejects a null result; create and the
 * constructor perform the same setup.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.AboutAppContract;
import com.fh.gj.user.mvp.model.AboutAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AboutAppContract.Model from the AboutAppModel obtained through modelProvider.
 */
public final class AboutAppModule_ProvideAboutAppModelFactory implements Factory<AboutAppContract.Model> {
  private final AboutAppModule module;

  private final Provider<AboutAppModel> modelProvider;

  public AboutAppModule_ProvideAboutAppModelFactory(AboutAppModule module, Provider<AboutAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here: every call asks modelProvider again, so whether callers share one
   * model depends on how modelProvider is scoped.
   */
  @Override
  public AboutAppContract.Model get() {
    return provideAboutAppModel(module, modelProvider.get());
  }

  public static AboutAppModule_ProvideAboutAppModelFactory create(AboutAppModule module, Provider<AboutAppModel> modelProvider) {
    return new AboutAppModule_ProvideAboutAppModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance; a null from the module throws NullPointerException
   * carrying the message shown.
   */
  public static AboutAppContract.Model provideAboutAppModel(AboutAppModule instance, AboutAppModel model) {
    return Preconditions.checkNotNull(instance.provideAboutAppModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
