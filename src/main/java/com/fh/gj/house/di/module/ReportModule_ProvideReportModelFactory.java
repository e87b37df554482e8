/*
 * Supplies ReportContract.Model: get() takes a ReportModel from modelProvider and passes it to
 * ReportModule.provideReportModel, which returns its argument unchanged, so the result is the
 * provider's instance after a null check.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.model.ReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideReportModelFactory implements Factory<ReportContract.Model> {
  private final ReportModule module;

  private final Provider<ReportModel> modelProvider;

  public ReportModule_ProvideReportModelFactory(ReportModule module,
      Provider<ReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportContract.Model get() {
    // Each get() reads modelProvider again; any reuse of one ReportModel depends on that provider.
    return provideReportModel(module, modelProvider.get());
  }

  public static ReportModule_ProvideReportModelFactory create(ReportModule module,
      Provider<ReportModel> modelProvider) {
    return new ReportModule_ProvideReportModelFactory(module, modelProvider);
  }

  public static ReportContract.Model provideReportModel(ReportModule instance, ReportModel model) {
    // Throws NullPointerException with this message if the provided ReportModel is null.
    return Preconditions.checkNotNull(instance.provideReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
