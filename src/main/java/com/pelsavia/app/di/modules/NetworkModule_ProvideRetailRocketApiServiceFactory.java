/*
 * Exposes one more API service built from IApiService: the module's provide method for it receives
 * the IApiService, and the result is checked for null before it is handed out.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.IRetailRocketApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRetailRocketApiServiceFactory implements Factory<IRetailRocketApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  public NetworkModule_ProvideRetailRocketApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IRetailRocketApiService get() {
    // IApiService is fetched on each call, not at construction, so this factory can exist before
    // that dependency is ready, provided get() is called later.
    return provideRetailRocketApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideRetailRocketApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideRetailRocketApiServiceFactory(module, apiServiceProvider);
  }

  public static IRetailRocketApiService provideRetailRocketApiService(NetworkModule instance,
      IApiService apiService) {
    // This static method is the single place the null check happens, for both the get() path and
    // direct callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetailRocketApiService(apiService));
  }
}
