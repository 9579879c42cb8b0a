/*
 * Produces the cart API service by passing IApiService to NetworkModule.provideCartApiService.
 * get() resolves the dependency from its Provider each time and routes through the static method,
 * so both paths share one null check.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.ICartApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCartApiServiceFactory implements Factory<ICartApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  public NetworkModule_ProvideCartApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ICartApiService get() {
    // The Provider is read here rather than in the constructor, so no IApiService is obtained
    // until a cart service is first requested.
    return provideCartApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideCartApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideCartApiServiceFactory(module, apiServiceProvider);
  }

  public static ICartApiService provideCartApiService(NetworkModule instance,
      IApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartApiService(apiService));
  }
}
