/*
 * Supplies the message-list Model to the Dagger graph. Each get() pulls a BaseMessageListModel
 * from modelProvider and passes it to the module's provideBaseMessageListModel, which returns it
 * typed as the contract's Model. A null result from the module is rejected rather than handed on.
 */
package com.fh.gj.message.di.module;

import com.fh.gj.message.mvp.contract.BaseMessageListContract;
import com.fh.gj.message.mvp.model.BaseMessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMessageListModule_ProvideBaseMessageListModelFactory implements Factory<BaseMessageListContract.Model> {
  private final BaseMessageListModule module;

  /**
   * Resolved on every get(), so whether callers share one model depends on how this provider was
   * built.
   */
  private final Provider<BaseMessageListModel> modelProvider;

  public BaseMessageListModule_ProvideBaseMessageListModelFactory(BaseMessageListModule module,
      Provider<BaseMessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaseMessageListContract.Model get() {
    return provideBaseMessageListModel(module, modelProvider.get());
  }

  public static BaseMessageListModule_ProvideBaseMessageListModelFactory create(
      BaseMessageListModule module, Provider<BaseMessageListModel> modelProvider) {
    return new BaseMessageListModule_ProvideBaseMessageListModelFactory(module, modelProvider);
  }

  /**
   * Static so the same null-checked call can be made without a factory instance; a null return
   * throws a NullPointerException with the quoted message.
   */
  public static BaseMessageListContract.Model provideBaseMessageListModel(
      BaseMessageListModule instance, BaseMessageListModel model) {
    return Preconditions.checkNotNull(instance.provideBaseMessageListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
