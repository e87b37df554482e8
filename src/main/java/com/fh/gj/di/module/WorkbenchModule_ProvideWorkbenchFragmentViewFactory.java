/*
 * Supplies WorkbenchContract.View by calling WorkbenchModule.provideWorkbenchFragmentView on each
 * get(), and needs nothing but the module itself.
 */
package com.fh.gj.di.module;

import com.fh.gj.mvp.contract.WorkbenchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkbenchModule_ProvideWorkbenchFragmentViewFactory implements Factory<WorkbenchContract.View> {
  private final WorkbenchModule module;

  public WorkbenchModule_ProvideWorkbenchFragmentViewFactory(WorkbenchModule module) {
    this.module = module;
  }

  @Override
  public WorkbenchContract.View get() {
    return provideWorkbenchFragmentView(module);
  }

  public static WorkbenchModule_ProvideWorkbenchFragmentViewFactory create(WorkbenchModule module) {
    return new WorkbenchModule_ProvideWorkbenchFragmentViewFactory(module);
  }

  public static WorkbenchContract.View provideWorkbenchFragmentView(WorkbenchModule instance) {
    // A null view from the module makes checkNotNull throw a NullPointerException with this
    // message, so the module must already hold its view when injection runs.
    return Preconditions.checkNotNull(instance.provideWorkbenchFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
