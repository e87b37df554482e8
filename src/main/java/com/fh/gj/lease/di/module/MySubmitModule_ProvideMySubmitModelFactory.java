/*
 * Supplies MySubmitContract.Model. Each get() fetches a MySubmitModel from modelProvider and
 * routes it through the module's provideMySubmitModel, whose return value becomes the injected
 * contract model.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.MySubmitContract;
import com.fh.gj.lease.mvp.model.MySubmitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySubmitModule_ProvideMySubmitModelFactory
    implements Factory<MySubmitContract.Model> {
  private final MySubmitModule module;

  private final Provider<MySubmitModel> modelProvider;

  public MySubmitModule_ProvideMySubmitModelFactory(
      MySubmitModule module, Provider<MySubmitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySubmitContract.Model get() {
    // The model is fetched on every call, so how many model instances exist follows the provider's
    // scope.
    return provideMySubmitModel(module, modelProvider.get());
  }

  public static MySubmitModule_ProvideMySubmitModelFactory create(
      MySubmitModule module, Provider<MySubmitModel> modelProvider) {
    return new MySubmitModule_ProvideMySubmitModelFactory(module, modelProvider);
  }

  public static MySubmitContract.Model provideMySubmitModel(
      MySubmitModule instance, MySubmitModel model) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideMySubmitModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
