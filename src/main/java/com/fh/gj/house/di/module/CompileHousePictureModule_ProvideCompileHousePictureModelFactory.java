/*
 * Exposes CompileHousePictureModule's model binding as a Dagger Factory. get() fetches a
 * CompileHousePictureModel from the provider and passes it through the module, which must return a
 * non-null CompileHousePictureContract.Model. Construction goes through the public constructor or
 * the static create(), which takes the same two arguments.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CompileHousePictureContract;
import com.fh.gj.house.mvp.model.CompileHousePictureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileHousePictureModule_ProvideCompileHousePictureModelFactory implements Factory<CompileHousePictureContract.Model> {
  private final CompileHousePictureModule module;

  // Supplies the concrete model; it is called anew on each get(), with no caching in this class.
  private final Provider<CompileHousePictureModel> modelProvider;

  public CompileHousePictureModule_ProvideCompileHousePictureModelFactory(
      CompileHousePictureModule module, Provider<CompileHousePictureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompileHousePictureContract.Model get() {
    return provideCompileHousePictureModel(module, modelProvider.get());
  }

  public static CompileHousePictureModule_ProvideCompileHousePictureModelFactory create(
      CompileHousePictureModule module, Provider<CompileHousePictureModel> modelProvider) {
    return new CompileHousePictureModule_ProvideCompileHousePictureModelFactory(module, modelProvider);
  }

  public static CompileHousePictureContract.Model provideCompileHousePictureModel(CompileHousePictureModule instance,
      CompileHousePictureModel model) {
    // A null result raises NullPointerException carrying this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideCompileHousePictureModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
