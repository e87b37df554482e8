/*
 * Supplies the UpdateInitPwd View from the module passed to the constructor; get() and the static
 * provideUpdateInitPwdView share one path that calls the module and checks the result for null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.UpdateInitPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateInitPwdContract.View from the module instance given at construction.
 */
public final class UpdateInitPwdModule_ProvideUpdateInitPwdViewFactory implements Factory<UpdateInitPwdContract.View> {
  /**
   * The only state; create() and the constructor both set it, and get() reads it on each call.
   */
  private final UpdateInitPwdModule module;

  public UpdateInitPwdModule_ProvideUpdateInitPwdViewFactory(UpdateInitPwdModule module) {
    this.module = module;
  }

  @Override
  public UpdateInitPwdContract.View get() {
    return provideUpdateInitPwdView(module);
  }

  public static UpdateInitPwdModule_ProvideUpdateInitPwdViewFactory create(UpdateInitPwdModule module) {
    return new UpdateInitPwdModule_ProvideUpdateInitPwdViewFactory(module);
  }

  public static UpdateInitPwdContract.View provideUpdateInitPwdView(UpdateInitPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideUpdateInitPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
