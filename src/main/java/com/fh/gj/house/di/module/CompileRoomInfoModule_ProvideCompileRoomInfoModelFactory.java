/*
 * Produces the room-info model contract by taking a concrete model from a provider and passing it
 * through the module, whose return value becomes the result. get() does both steps. The static
 * provide method applies only the module step to a model the caller supplies.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileRoomInfoContract;
import com.fh.gj.house.mvp.model.CompileRoomInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileRoomInfoModule_ProvideCompileRoomInfoModelFactory implements Factory<CompileRoomInfoContract.Model> {
  private final CompileRoomInfoModule module;

  /**
   * Invoked on every get(), so reuse of one model instance depends on this provider's own scoping.
   */
  private final Provider<CompileRoomInfoModel> modelProvider;

  public CompileRoomInfoModule_ProvideCompileRoomInfoModelFactory(CompileRoomInfoModule module, Provider<CompileRoomInfoModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompileRoomInfoContract.Model get() {  
    // The provider runs first and the module second. A null from the module raises
    // NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideCompileRoomInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompileRoomInfoModule_ProvideCompileRoomInfoModelFactory create(CompileRoomInfoModule module, Provider<CompileRoomInfoModel> modelProvider) {  
    return new CompileRoomInfoModule_ProvideCompileRoomInfoModelFactory(module, modelProvider);
  }

  public static CompileRoomInfoContract.Model provideCompileRoomInfoModel(CompileRoomInfoModule instance, CompileRoomInfoModel model) {  
    return Preconditions.checkNotNull(
        instance.provideCompileRoomInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
