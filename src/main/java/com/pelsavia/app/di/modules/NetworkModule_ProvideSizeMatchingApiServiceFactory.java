/*
 * Delivers ISizeMatchingApiService by passing the IApiService from a Provider to
 * NetworkModule.provideSizeMatchingApiService, the same pattern the other API service factories in
 * this package follow.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.ISizeMatchingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSizeMatchingApiServiceFactory implements Factory<ISizeMatchingApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  public NetworkModule_ProvideSizeMatchingApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ISizeMatchingApiService get() {
    // No result is stored: two get() calls run the module method twice, each with whatever
    // IApiService the Provider returns at that moment.
    return provideSizeMatchingApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideSizeMatchingApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideSizeMatchingApiServiceFactory(module, apiServiceProvider);
  }

  public static ISizeMatchingApiService provideSizeMatchingApiService(NetworkModule instance,
      IApiService apiService) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSizeMatchingApiService(apiService));
  }
}
