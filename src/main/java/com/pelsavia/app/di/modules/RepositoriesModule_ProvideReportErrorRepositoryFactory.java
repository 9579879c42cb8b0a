/*
 * Supplies an IReportErrorRepository built by RepositoriesModule.provideReportErrorRepository from
 * a single IReportErrorApiService provider. get() resolves that provider and calls the module on
 * every request, and the factory keeps no result of its own.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IReportErrorApiService;
import com.pelsavia.app.repositories.report_error.IReportErrorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideReportErrorRepositoryFactory implements Factory<IReportErrorRepository> {
  private final RepositoriesModule module;

  private final Provider<IReportErrorApiService> reportErrorServiceProvider;

  public RepositoriesModule_ProvideReportErrorRepositoryFactory(RepositoriesModule module,
      Provider<IReportErrorApiService> reportErrorServiceProvider) {
    this.module = module;
    this.reportErrorServiceProvider = reportErrorServiceProvider;
  }

  @Override
  public IReportErrorRepository get() {
    return provideReportErrorRepository(module, reportErrorServiceProvider.get());
  }

  /**
   * Equivalent to the constructor. The provider is not queried until get() is called.
   */
  public static RepositoriesModule_ProvideReportErrorRepositoryFactory create(
      RepositoriesModule module,
      Provider<IReportErrorApiService> reportErrorServiceProvider) {
    return new RepositoriesModule_ProvideReportErrorRepositoryFactory(module, reportErrorServiceProvider);
  }

  public static IReportErrorRepository provideReportErrorRepository(RepositoriesModule instance,
      IReportErrorApiService reportErrorService) {
    // Static, so a caller that already holds the service can build the repository without a
    // Provider. A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReportErrorRepository(reportErrorService));
  }
}
