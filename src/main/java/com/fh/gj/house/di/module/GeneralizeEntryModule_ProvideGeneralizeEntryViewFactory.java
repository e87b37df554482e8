/*
 * get() delegates to the static provideGeneralizeEntryView, which returns the module's view or
 * throws NullPointerException when it is null. create only wraps the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.GeneralizeEntryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Suppresses warnings only and has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralizeEntryModule_ProvideGeneralizeEntryViewFactory implements Factory<GeneralizeEntryContract.View> {
  // Read on each get(), and the factory stores no view itself.
  private final GeneralizeEntryModule module;

  public GeneralizeEntryModule_ProvideGeneralizeEntryViewFactory(GeneralizeEntryModule module) {
    this.module = module;
  }

  @Override
  public GeneralizeEntryContract.View get() {
    return provideGeneralizeEntryView(module);
  }

  public static GeneralizeEntryModule_ProvideGeneralizeEntryViewFactory create(GeneralizeEntryModule module) {
    return new GeneralizeEntryModule_ProvideGeneralizeEntryViewFactory(module);
  }

  public static GeneralizeEntryContract.View provideGeneralizeEntryView(GeneralizeEntryModule instance) {
    // Null is rejected here even though the Kotlin module's view is typed non-null.
    return Preconditions.checkNotNull(instance.provideGeneralizeEntryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
