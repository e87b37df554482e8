/*
 * Returns the RuleHouse View that the module holds, through the static provideRuleHouseView, on
 * every get() call; this class keeps no state beyond the module reference.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.RuleHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RuleHouseContract.View from the module instance given at construction.
 */
public final class RuleHouseModule_ProvideRuleHouseViewFactory implements Factory<RuleHouseContract.View> {
  private final RuleHouseModule module;

  public RuleHouseModule_ProvideRuleHouseViewFactory(RuleHouseModule module) {
    this.module = module;
  }

  @Override
  public RuleHouseContract.View get() {
    return provideRuleHouseView(module);
  }

  public static RuleHouseModule_ProvideRuleHouseViewFactory create(RuleHouseModule module) {
    return new RuleHouseModule_ProvideRuleHouseViewFactory(module);
  }

  public static RuleHouseContract.View provideRuleHouseView(RuleHouseModule instance) {
    // Throws NullPointerException carrying this message whenever the module's method returns null,
    // so injection stops at this point.
    return Preconditions.checkNotNull(instance.provideRuleHouseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
