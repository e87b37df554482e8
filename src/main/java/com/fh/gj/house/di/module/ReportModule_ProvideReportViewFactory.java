/*
 * Supplies ReportContract.View by calling ReportModule.provideReportView on each get(). That
 * method returns the view given to ReportModule's constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideReportViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  public ReportModule_ProvideReportViewFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    return provideReportView(module);
  }

  public static ReportModule_ProvideReportViewFactory create(ReportModule module) {
    return new ReportModule_ProvideReportViewFactory(module);
  }

  public static ReportContract.View provideReportView(ReportModule instance) {
    // A ReportModule built with a null view makes this throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
