/*
 * Supplies SelectAppealTypeContract.View by calling the module's provideSelectAppealTypeView on
 * each get() and rejecting a null result. create builds the factory, and the static method runs
 * the same provision for any module passed in.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.SelectAppealTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAppealTypeModule_ProvideSelectAppealTypeViewFactory implements Factory<SelectAppealTypeContract.View> {
  private final SelectAppealTypeModule module;

  public SelectAppealTypeModule_ProvideSelectAppealTypeViewFactory(SelectAppealTypeModule module) {
    this.module = module;
  }

  @Override
  public SelectAppealTypeContract.View get() {
    return provideSelectAppealTypeView(module);
  }

  public static SelectAppealTypeModule_ProvideSelectAppealTypeViewFactory create(
      SelectAppealTypeModule module) {
    return new SelectAppealTypeModule_ProvideSelectAppealTypeViewFactory(module);
  }

  public static SelectAppealTypeContract.View provideSelectAppealTypeView(
      SelectAppealTypeModule instance) {
    // When the module returns null, Preconditions.checkNotNull throws NullPointerException with
    // this message, so a missing view fails at injection time.
    return Preconditions.checkNotNull(instance.provideSelectAppealTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
