/*
 * Supplies the MainContract.Model binding by asking the injected provider for a MainModel on each
 * get() call and passing it to MainModule.provideMainModel. The static provideMainModel wraps that
 * module call in a null check, so a null result fails at once with the given message. The static
 * create builds the same factory as the constructor does.
 */
package com.fh.gj.di.module;

import com.fh.gj.mvp.contract.MainContract;
import com.fh.gj.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Asked again on every get(), and this factory keeps no copy, so whether one MainModel is reused
   * depends only on this provider.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
