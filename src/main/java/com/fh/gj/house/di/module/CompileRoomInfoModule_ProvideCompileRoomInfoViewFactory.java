/*
 * Supplies the room-info screen's view contract to dependency injection through the module,
 * refusing null. get() serves the graph, and the static methods build the factory or fetch the
 * view from a given module.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileRoomInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompileRoomInfoModule_ProvideCompileRoomInfoViewFactory implements Factory<CompileRoomInfoContract.View> {
  private final CompileRoomInfoModule module;

  public CompileRoomInfoModule_ProvideCompileRoomInfoViewFactory(CompileRoomInfoModule module) {  
    this.module = module;
  }

  @Override
  public CompileRoomInfoContract.View get() {  
    // The module is asked anew on each call. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCompileRoomInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompileRoomInfoModule_ProvideCompileRoomInfoViewFactory create(CompileRoomInfoModule module) {  
    return new CompileRoomInfoModule_ProvideCompileRoomInfoViewFactory(module);
  }

  public static CompileRoomInfoContract.View provideCompileRoomInfoView(CompileRoomInfoModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideCompileRoomInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
