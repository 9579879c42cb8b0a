/*
 * Turns NetworkModule.provideCitiesApiService into a Factory of ICitiesApiService that takes
 * IApiService from a Provider.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.ICitiesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCitiesApiServiceFactory implements Factory<ICitiesApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  /**
   * Both references are stored as given; the Provider is not called until get(), so building this
   * factory does not create an IApiService.
   */
  public NetworkModule_ProvideCitiesApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ICitiesApiService get() {
    return provideCitiesApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideCitiesApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideCitiesApiServiceFactory(module, apiServiceProvider);
  }

  public static ICitiesApiService provideCitiesApiService(NetworkModule instance,
      IApiService apiService) {
    // The static form lets callers that already hold an IApiService get the service directly, with
    // the same non-null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesApiService(apiService));
  }
}
