/*
 * Supplies IHomeService by delegating to NetworkModule.provideHomeApiService, using an IApiService
 * taken from a Provider at call time.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.IHomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHomeApiServiceFactory implements Factory<IHomeService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  public NetworkModule_ProvideHomeApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IHomeService get() {
    // Each call resolves IApiService anew from its Provider and re-invokes the module method; this
    // factory keeps no instance of its own.
    return provideHomeApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideHomeApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideHomeApiServiceFactory(module, apiServiceProvider);
  }

  public static IHomeService provideHomeApiService(NetworkModule instance, IApiService apiService) {
    // A null result from the module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(apiService));
  }
}
