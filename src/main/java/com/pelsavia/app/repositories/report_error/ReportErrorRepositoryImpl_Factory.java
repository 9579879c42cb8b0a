/*
 * Supplies ReportErrorRepositoryImpl instances, taking the error-reporting API service from a
 * Provider at build time rather than at factory construction. The static create wraps the provider
 * in a new factory, and get delegates to newInstance.
 */
package com.pelsavia.app.repositories.report_error;

import com.pelsavia.app.remote.network.api.IReportErrorApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportErrorRepositoryImpl_Factory implements Factory<ReportErrorRepositoryImpl> {
  private final Provider<IReportErrorApiService> reportErrorApiProvider;

  public ReportErrorRepositoryImpl_Factory(
      Provider<IReportErrorApiService> reportErrorApiProvider) {
    this.reportErrorApiProvider = reportErrorApiProvider;
  }

  @Override
  public ReportErrorRepositoryImpl get() {
    // A new repository object is constructed on every call, even when the provider returns the
    // same service.
    return newInstance(reportErrorApiProvider.get());
  }

  public static ReportErrorRepositoryImpl_Factory create(
      Provider<IReportErrorApiService> reportErrorApiProvider) {
    return new ReportErrorRepositoryImpl_Factory(reportErrorApiProvider);
  }

  public static ReportErrorRepositoryImpl newInstance(
      IReportErrorApiService reportErrorApi) {
    return new ReportErrorRepositoryImpl(reportErrorApi);
  }
}
