/*
 * Provides IReportErrorApiService by running NetworkModule.provideReportErrorApiService on the
 * IApiService obtained from a Provider.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.IReportErrorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideReportErrorApiServiceFactory implements Factory<IReportErrorApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  /**
   * Construction only captures references; no IApiService exists until get() is first called.
   */
  public NetworkModule_ProvideReportErrorApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IReportErrorApiService get() {
    // Every get() re-invokes the module method. Any reuse of a single instance has to come from
    // the module or from a Provider wrapped around this factory.
    return provideReportErrorApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideReportErrorApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideReportErrorApiServiceFactory(module, apiServiceProvider);
  }

  public static IReportErrorApiService provideReportErrorApiService(NetworkModule instance,
      IApiService apiService) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReportErrorApiService(apiService));
  }
}
