/*
 * Produces UserAuthContract.Model by pulling a UserAuthModel from modelProvider and passing it
 * through the module's provideUserAuthModel, with a null check on the result. With
 * UserAuthModel_Factory as the provider, each model arrives with its Application and Gson fields
 * already filled.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.UserAuthContract;
import com.fh.gj.user.mvp.model.UserAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserAuthContract.Model from the UserAuthModel obtained through modelProvider.
 */
public final class UserAuthModule_ProvideUserAuthModelFactory implements Factory<UserAuthContract.Model> {
  private final UserAuthModule module;

  private final Provider<UserAuthModel> modelProvider;

  public UserAuthModule_ProvideUserAuthModelFactory(UserAuthModule module, Provider<UserAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAuthContract.Model get() {
    // Both steps run on every call, so nothing here keeps the model between calls.
    return provideUserAuthModel(module, modelProvider.get());
  }

  public static UserAuthModule_ProvideUserAuthModelFactory create(UserAuthModule module, Provider<UserAuthModel> modelProvider) {
    return new UserAuthModule_ProvideUserAuthModelFactory(module, modelProvider);
  }

  public static UserAuthContract.Model provideUserAuthModel(UserAuthModule instance, UserAuthModel model) {
    return Preconditions.checkNotNull(instance.provideUserAuthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
