/*
 * Provides MoreCertificateInfoContract.Model to callers. Each get draws a MoreCertificateInfoModel
 * from the held provider, feeds it to the module's provideMoreCertificateInfoModel, and returns
 * the module's non-null result. The module and provider are final and set in the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract;
import com.fh.gj.house.mvp.model.MoreCertificateInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreCertificateInfoModule_ProvideMoreCertificateInfoModelFactory implements Factory<MoreCertificateInfoContract.Model> {
  private final MoreCertificateInfoModule module;

  /**
   * Consulted on each get, because this factory remembers no earlier model.
   */
  private final Provider<MoreCertificateInfoModel> modelProvider;

  public MoreCertificateInfoModule_ProvideMoreCertificateInfoModelFactory(
      MoreCertificateInfoModule module, Provider<MoreCertificateInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoreCertificateInfoContract.Model get() {
    // The model is fetched first and then passed to the module, so an error in the provider keeps
    // the module from running at all.
    return provideMoreCertificateInfoModel(module, modelProvider.get());
  }

  public static MoreCertificateInfoModule_ProvideMoreCertificateInfoModelFactory create(
      MoreCertificateInfoModule module, Provider<MoreCertificateInfoModel> modelProvider) {
    // Only wraps the constructor, and neither argument is null-checked here.
    return new MoreCertificateInfoModule_ProvideMoreCertificateInfoModelFactory(module, modelProvider);
  }

  public static MoreCertificateInfoContract.Model provideMoreCertificateInfoModel(
      MoreCertificateInfoModule instance, MoreCertificateInfoModel model) {
    // Stops a null return by throwing NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideMoreCertificateInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
