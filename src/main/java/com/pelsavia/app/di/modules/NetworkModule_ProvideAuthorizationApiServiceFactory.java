/*
 * Builds the authorization API service for injection by handing an IApiService to
 * NetworkModule.provideAuthorizationApiService. The get() path pulls that dependency from its
 * Provider at call time and delegates to the static method, so the module logic runs again on
 * every get() and nothing is cached here.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.IAuthorizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthorizationApiServiceFactory implements Factory<IAuthorizationApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  public NetworkModule_ProvideAuthorizationApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IAuthorizationApiService get() {
    return provideAuthorizationApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideAuthorizationApiServiceFactory create(
      NetworkModule module, Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideAuthorizationApiServiceFactory(module, apiServiceProvider);
  }

  public static IAuthorizationApiService provideAuthorizationApiService(
      NetworkModule instance, IApiService apiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationApiService(apiService));
  }
}
