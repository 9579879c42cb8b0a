/*
 * Wraps NetworkModule.provideCatalogApiService as an injectable factory: create() binds the module
 * and an IApiService Provider, and each get() obtains IApiService and passes it to the module
 * method.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.ICatalogApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCatalogApiServiceFactory implements Factory<ICatalogApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  public NetworkModule_ProvideCatalogApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ICatalogApiService get() {
    return provideCatalogApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideCatalogApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideCatalogApiServiceFactory(module, apiServiceProvider);
  }

  public static ICatalogApiService provideCatalogApiService(NetworkModule instance,
      IApiService apiService) {
    // A null from the module method triggers a NullPointerException here, which surfaces a broken
    // binding at the get() call rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogApiService(apiService));
  }
}
