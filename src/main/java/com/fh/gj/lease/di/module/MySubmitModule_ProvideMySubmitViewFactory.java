/*
 * Supplies MySubmitContract.View by asking the stored module for its view on each get(). The
 * static helper performs the same call without a factory instance.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.MySubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySubmitModule_ProvideMySubmitViewFactory
    implements Factory<MySubmitContract.View> {
  private final MySubmitModule module;

  public MySubmitModule_ProvideMySubmitViewFactory(MySubmitModule module) {
    this.module = module;
  }

  @Override
  public MySubmitContract.View get() {
    return provideMySubmitView(module);
  }

  public static MySubmitModule_ProvideMySubmitViewFactory create(MySubmitModule module) {
    return new MySubmitModule_ProvideMySubmitViewFactory(module);
  }

  public static MySubmitContract.View provideMySubmitView(MySubmitModule instance) {
    // A null view from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMySubmitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
