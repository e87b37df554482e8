/*
 * Provides MoreCertificateInfoContract.View by calling the held module's
 * provideMoreCertificateInfoView on each get. A null answer is turned into an exception rather
 * than returned.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreCertificateInfoModule_ProvideMoreCertificateInfoViewFactory implements Factory<MoreCertificateInfoContract.View> {
  private final MoreCertificateInfoModule module;

  public MoreCertificateInfoModule_ProvideMoreCertificateInfoViewFactory(
      MoreCertificateInfoModule module) {
    this.module = module;
  }

  @Override
  public MoreCertificateInfoContract.View get() {
    // Routes through the static method so the factory and direct callers share one null check.
    return provideMoreCertificateInfoView(module);
  }

  public static MoreCertificateInfoModule_ProvideMoreCertificateInfoViewFactory create(
      MoreCertificateInfoModule module) {
    // Only wraps the constructor, which stores the module as given.
    return new MoreCertificateInfoModule_ProvideMoreCertificateInfoViewFactory(module);
  }

  public static MoreCertificateInfoContract.View provideMoreCertificateInfoView(
      MoreCertificateInfoModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMoreCertificateInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
