/*
 * Supplies WorkbenchContract.Model by fetching a WorkbenchModel from its provider on each get()
 * and passing it to WorkbenchModule.provideWorkbenchFragmentModel. The static helper checks the
 * module's result and throws a NullPointerException carrying the @Provides message when it is
 * null. Otherwise the value passes through unchanged.
 */
package com.fh.gj.di.module;

import com.fh.gj.mvp.contract.WorkbenchContract;
import com.fh.gj.mvp.model.WorkbenchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkbenchModule_ProvideWorkbenchFragmentModelFactory implements Factory<WorkbenchContract.Model> {
  private final WorkbenchModule module;

  /**
   * Consulted on every get() with no caching here, so reuse of a single WorkbenchModel is decided
   * by this provider's own scope.
   */
  private final Provider<WorkbenchModel> workbenchModelProvider;

  public WorkbenchModule_ProvideWorkbenchFragmentModelFactory(
      WorkbenchModule module,
      Provider<WorkbenchModel> workbenchModelProvider) {
    this.module = module;
    this.workbenchModelProvider = workbenchModelProvider;
  }

  @Override
  public WorkbenchContract.Model get() {
    return provideWorkbenchFragmentModel(module, workbenchModelProvider.get());
  }

  public static WorkbenchModule_ProvideWorkbenchFragmentModelFactory create(WorkbenchModule module,
      Provider<WorkbenchModel> workbenchModelProvider) {
    return new WorkbenchModule_ProvideWorkbenchFragmentModelFactory(module, workbenchModelProvider);
  }

  public static WorkbenchContract.Model provideWorkbenchFragmentModel(WorkbenchModule instance,
      WorkbenchModel workbenchModel) {
    // Preconditions.checkNotNull returns its argument when it is non-null, so the module's object
    // reaches the caller as is.
    return Preconditions.checkNotNull(instance.provideWorkbenchFragmentModel(workbenchModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
