/*
 * Supplies ReportErrorUseCase instances to Dagger, each wrapping the IReportErrorRepository that
 * its single provider returns when get is called.
 */
package com.pelsavia.app.domain.usecases.report_error;

import com.pelsavia.app.repositories.report_error.IReportErrorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportErrorUseCase_Factory implements Factory<ReportErrorUseCase> {
  private final Provider<IReportErrorRepository> reportErrorRepoProvider;

  public ReportErrorUseCase_Factory(Provider<IReportErrorRepository> reportErrorRepoProvider) {
    this.reportErrorRepoProvider = reportErrorRepoProvider;
  }

  @Override
  public ReportErrorUseCase get() {
    // Nothing is cached here: two get calls give two distinct use cases, even if the provider
    // hands back the same repository.
    return newInstance(reportErrorRepoProvider.get());
  }

  public static ReportErrorUseCase_Factory create(
      Provider<IReportErrorRepository> reportErrorRepoProvider) {
    return new ReportErrorUseCase_Factory(reportErrorRepoProvider);
  }

  public static ReportErrorUseCase newInstance(IReportErrorRepository reportErrorRepo) {
    return new ReportErrorUseCase(reportErrorRepo);
  }
}
