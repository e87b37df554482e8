/*
 * Each get() pulls a ChangePwdModel from modelProvider and hands it, with the stored module, to
 * the static provideChangePwdActivityModel. That method calls the module and throws
 * NullPointerException if the module yields null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ChangePwdContract;
import com.fh.gj.user.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangePwdContract.Model from the ChangePwdModel obtained through modelProvider.
 */
public final class ChangePwdModule_ProvideChangePwdActivityModelFactory implements Factory<ChangePwdContract.Model> {
  private final ChangePwdModule module;

  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdModule_ProvideChangePwdActivityModelFactory(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here; a second call repeats both the modelProvider lookup and the module
   * call.
   */
  @Override
  public ChangePwdContract.Model get() {
    return provideChangePwdActivityModel(module, modelProvider.get());
  }

  public static ChangePwdModule_ProvideChangePwdActivityModelFactory create(ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdModule_ProvideChangePwdActivityModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that takes the module and model directly; the same non-null rule holds.
   */
  public static ChangePwdContract.Model provideChangePwdActivityModel(ChangePwdModule instance, ChangePwdModel model) {
    return Preconditions.checkNotNull(instance.provideChangePwdActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
