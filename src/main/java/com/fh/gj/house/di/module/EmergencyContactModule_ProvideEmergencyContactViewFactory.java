/*
 * Supplies the emergency contact view held by its module. get() and the static
 * provideEmergencyContactView each return it after a null check, and create only wraps the
 * constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.EmergencyContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyContactModule_ProvideEmergencyContactViewFactory implements Factory<EmergencyContactContract.View> {
  /**
   * Read on each get(), and the factory keeps no view of its own.
   */
  private final EmergencyContactModule module;

  public EmergencyContactModule_ProvideEmergencyContactViewFactory(EmergencyContactModule module) {
    this.module = module;
  }

  @Override
  public EmergencyContactContract.View get() {
    // Same check as the static method below, so a null view ends in NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideEmergencyContactView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EmergencyContactModule_ProvideEmergencyContactViewFactory create(EmergencyContactModule module) {
    return new EmergencyContactModule_ProvideEmergencyContactViewFactory(module);
  }

  public static EmergencyContactContract.View provideEmergencyContactView(EmergencyContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEmergencyContactView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
