/*
 * Each get() fetches a ResetPwdModel from modelProvider and passes it, together with the stored
 * module, to the static provideResetPwdActivityModel. That method calls the module and throws
 * NullPointerException if the module returns null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ResetPwdContract;
import com.fh.gj.user.mvp.model.ResetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResetPwdContract.Model from the ResetPwdModel obtained through modelProvider.
 */
public final class ResetPwdModule_ProvideResetPwdActivityModelFactory implements Factory<ResetPwdContract.Model> {
  private final ResetPwdModule module;

  private final Provider<ResetPwdModel> modelProvider;

  public ResetPwdModule_ProvideResetPwdActivityModelFactory(ResetPwdModule module, Provider<ResetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is kept between calls; a second get() repeats the modelProvider lookup and the module
   * call.
   */
  @Override
  public ResetPwdContract.Model get() {
    return provideResetPwdActivityModel(module, modelProvider.get());
  }

  public static ResetPwdModule_ProvideResetPwdActivityModelFactory create(ResetPwdModule module, Provider<ResetPwdModel> modelProvider) {
    return new ResetPwdModule_ProvideResetPwdActivityModelFactory(module, modelProvider);
  }

  /**
   * Takes the module and model directly, so callers can skip the factory instance; a null result
   * is still rejected with the message shown.
   */
  public static ResetPwdContract.Model provideResetPwdActivityModel(ResetPwdModule instance, ResetPwdModel model) {
    return Preconditions.checkNotNull(instance.provideResetPwdActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
