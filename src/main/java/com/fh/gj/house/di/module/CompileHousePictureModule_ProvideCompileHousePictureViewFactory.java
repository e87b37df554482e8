/*
 * Hands the picture-editing screen's view contract to dependency injection by asking a module for
 * it and refusing a null result. The instance get() serves the object graph, while the static
 * methods either wrap a module in a new factory or fetch the view straight from a given module
 * without one.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHousePictureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompileHousePictureModule_ProvideCompileHousePictureViewFactory implements Factory<CompileHousePictureContract.View> {
  private final CompileHousePictureModule module;

  public CompileHousePictureModule_ProvideCompileHousePictureViewFactory(CompileHousePictureModule module) {  
    this.module = module;
  }

  @Override
  public CompileHousePictureContract.View get() {  
    // Nothing is cached here, so every get() calls the module again. A null from the module makes
    // checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCompileHousePictureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompileHousePictureModule_ProvideCompileHousePictureViewFactory create(CompileHousePictureModule module) {  
    return new CompileHousePictureModule_ProvideCompileHousePictureViewFactory(module);
  }

  public static CompileHousePictureContract.View provideCompileHousePictureView(CompileHousePictureModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideCompileHousePictureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
