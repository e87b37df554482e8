/*
 * get() passes the stored ChangeOrganizationModule to the static provideChangeOrganizationView,
 * which asks the module for its view and throws NullPointerException if the module returns null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ChangeOrganizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ChangeOrganizationContract.View from the module instance given at construction.
 */
public final class ChangeOrganizationModule_ProvideChangeOrganizationViewFactory implements Factory<ChangeOrganizationContract.View> {
  private final ChangeOrganizationModule module;

  public ChangeOrganizationModule_ProvideChangeOrganizationViewFactory(ChangeOrganizationModule module) {
    this.module = module;
  }

  /**
   * This class keeps only the module, so each call asks the module again and returns its answer at
   * that moment, unchanged.
   */
  @Override
  public ChangeOrganizationContract.View get() {
    return provideChangeOrganizationView(module);
  }

  public static ChangeOrganizationModule_ProvideChangeOrganizationViewFactory create(ChangeOrganizationModule module) {
    return new ChangeOrganizationModule_ProvideChangeOrganizationViewFactory(module);
  }

  public static ChangeOrganizationContract.View provideChangeOrganizationView(ChangeOrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeOrganizationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
