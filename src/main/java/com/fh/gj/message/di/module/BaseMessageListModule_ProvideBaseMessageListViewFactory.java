/*
 * Supplies the message-list View by asking BaseMessageListModule for it on each get(). The module
 * already holds what it returns, so no other provider is needed, and a null view fails at once
 * instead of reaching the presenter.
 */
package com.fh.gj.message.di.module;

import com.fh.gj.message.mvp.contract.BaseMessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseMessageListModule_ProvideBaseMessageListViewFactory implements Factory<BaseMessageListContract.View> {
  private final BaseMessageListModule module;

  public BaseMessageListModule_ProvideBaseMessageListViewFactory(BaseMessageListModule module) {
    this.module = module;
  }

  @Override
  public BaseMessageListContract.View get() {
    return provideBaseMessageListView(module);
  }

  public static BaseMessageListModule_ProvideBaseMessageListViewFactory create(
      BaseMessageListModule module) {
    return new BaseMessageListModule_ProvideBaseMessageListViewFactory(module);
  }

  public static BaseMessageListContract.View provideBaseMessageListView(
      BaseMessageListModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseMessageListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
