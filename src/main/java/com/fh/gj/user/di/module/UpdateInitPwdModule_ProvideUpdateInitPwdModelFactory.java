/*
 * Resolves UpdateInitPwdContract.Model: each get() takes an UpdateInitPwdModel from modelProvider
 * and lets the module turn it into the contract type, rejecting null. When
 * UpdateInitPwdModel_Factory is the provider, every get() builds a new model with its repository
 * manager and Application already set.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.UpdateInitPwdContract;
import com.fh.gj.user.mvp.model.UpdateInitPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UpdateInitPwdContract.Model from the UpdateInitPwdModel obtained through modelProvider.
 */
public final class UpdateInitPwdModule_ProvideUpdateInitPwdModelFactory implements Factory<UpdateInitPwdContract.Model> {
  private final UpdateInitPwdModule module;

  /**
   * Kept as a provider so that the model is only built when get() asks for it.
   */
  private final Provider<UpdateInitPwdModel> modelProvider;

  public UpdateInitPwdModule_ProvideUpdateInitPwdModelFactory(UpdateInitPwdModule module, Provider<UpdateInitPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateInitPwdContract.Model get() {
    return provideUpdateInitPwdModel(module, modelProvider.get());
  }

  public static UpdateInitPwdModule_ProvideUpdateInitPwdModelFactory create(UpdateInitPwdModule module, Provider<UpdateInitPwdModel> modelProvider) {
    return new UpdateInitPwdModule_ProvideUpdateInitPwdModelFactory(module, modelProvider);
  }

  public static UpdateInitPwdContract.Model provideUpdateInitPwdModel(UpdateInitPwdModule instance, UpdateInitPwdModel model) {
    // checkNotNull passes a non-null result through unchanged and throws NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(instance.provideUpdateInitPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
