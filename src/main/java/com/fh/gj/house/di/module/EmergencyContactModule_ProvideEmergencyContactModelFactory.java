/*
 * Supplies the emergency contact model: get() obtains an EmergencyContactModel from the provider,
 * passes it through the module's provide method and rejects null. The static create and
 * provideEmergencyContactModel repeat the construction and the checked call for callers without an
 * instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.EmergencyContactContract;
import com.fh.gj.house.mvp.model.EmergencyContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyContactModule_ProvideEmergencyContactModelFactory implements Factory<EmergencyContactContract.Model> {
  private final EmergencyContactModule module;

  /**
   * Asked on every get(), so whether the model is shared depends on this provider's scoping.
   */
  private final Provider<EmergencyContactModel> modelProvider;

  public EmergencyContactModule_ProvideEmergencyContactModelFactory(EmergencyContactModule module, Provider<EmergencyContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmergencyContactContract.Model get() {
    // Inline duplicate of the static method's check, so a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideEmergencyContactModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmergencyContactModule_ProvideEmergencyContactModelFactory create(EmergencyContactModule module, Provider<EmergencyContactModel> modelProvider) {
    return new EmergencyContactModule_ProvideEmergencyContactModelFactory(module, modelProvider);
  }

  public static EmergencyContactContract.Model provideEmergencyContactModel(EmergencyContactModule instance, EmergencyContactModel model) {
    return Preconditions.checkNotNull(
        instance.provideEmergencyContactModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
