/*
 * Gives dependency injection the rent-price screen's view contract by delegating to a module and
 * rejecting null. The instance get() serves the object graph, and the static pair either wraps a
 * module in a factory or reads the view from a module directly.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompileRentPriceInfoModule_ProvideCompileRentPriceInfoViewFactory implements Factory<CompileRentPriceInfoContract.View> {
  private final CompileRentPriceInfoModule module;

  public CompileRentPriceInfoModule_ProvideCompileRentPriceInfoViewFactory(CompileRentPriceInfoModule module) {  
    this.module = module;
  }

  @Override
  public CompileRentPriceInfoContract.View get() {  
    // Each call asks the module again, with no caching here. A null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCompileRentPriceInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompileRentPriceInfoModule_ProvideCompileRentPriceInfoViewFactory create(CompileRentPriceInfoModule module) {  
    return new CompileRentPriceInfoModule_ProvideCompileRentPriceInfoViewFactory(module);
  }

  public static CompileRentPriceInfoContract.View provideCompileRentPriceInfoView(CompileRentPriceInfoModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideCompileRentPriceInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
