/*
 * Supplies IntelligentDeviceModule's view through Dagger's Factory interface; create builds an
 * instance around a module, and get routes through the static provideIntelligentDeviceView.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.IntelligentDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntelligentDeviceModule_ProvideIntelligentDeviceViewFactory
    implements Factory<IntelligentDeviceContract.View> {
  private final IntelligentDeviceModule module;

  public IntelligentDeviceModule_ProvideIntelligentDeviceViewFactory(
      IntelligentDeviceModule module) {
    this.module = module;
  }

  @Override
  public IntelligentDeviceContract.View get() {
    // Nothing is cached; each call asks the module.
    return provideIntelligentDeviceView(module);
  }

  public static IntelligentDeviceModule_ProvideIntelligentDeviceViewFactory create(
      IntelligentDeviceModule module) {
    return new IntelligentDeviceModule_ProvideIntelligentDeviceViewFactory(module);
  }

  public static IntelligentDeviceContract.View provideIntelligentDeviceView(
      IntelligentDeviceModule module) {
    // The check turns a null view into a NullPointerException at injection time, with the message
    // naming the non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(
        module.provideIntelligentDeviceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
