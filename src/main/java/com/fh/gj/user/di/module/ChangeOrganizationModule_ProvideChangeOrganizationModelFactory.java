/*
 * Each get() takes a ChangeOrganizationModel from modelProvider and passes it with the stored
 * module to the static provideChangeOrganizationModel, which calls the module and returns its
 * result only if non-null. create builds the same factory as the constructor.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.ChangeOrganizationContract;
import com.fh.gj.user.mvp.model.ChangeOrganizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangeOrganizationContract.Model from the ChangeOrganizationModel obtained through modelProvider.
 */
public final class ChangeOrganizationModule_ProvideChangeOrganizationModelFactory implements Factory<ChangeOrganizationContract.Model> {
  private final ChangeOrganizationModule module;

  private final Provider<ChangeOrganizationModel> modelProvider;

  public ChangeOrganizationModule_ProvideChangeOrganizationModelFactory(ChangeOrganizationModule module, Provider<ChangeOrganizationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider is asked anew on every call, so whether one model is shared depends on how
   * modelProvider was scoped where this factory is wired.
   */
  @Override
  public ChangeOrganizationContract.Model get() {
    return provideChangeOrganizationModel(module, modelProvider.get());
  }

  public static ChangeOrganizationModule_ProvideChangeOrganizationModelFactory create(ChangeOrganizationModule module, Provider<ChangeOrganizationModel> modelProvider) {
    return new ChangeOrganizationModule_ProvideChangeOrganizationModelFactory(module, modelProvider);
  }

  /**
   * Usable with an explicit module and model; a null result from the module throws
   * NullPointerException with the message shown.
   */
  public static ChangeOrganizationContract.Model provideChangeOrganizationModel(ChangeOrganizationModule instance, ChangeOrganizationModel model) {
    return Preconditions.checkNotNull(instance.provideChangeOrganizationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
