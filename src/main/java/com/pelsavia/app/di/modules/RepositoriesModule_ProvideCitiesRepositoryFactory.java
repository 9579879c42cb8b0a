/*
 * Builds an ICitiesRepository for the Dagger graph from a cities API service and an
 * ILocationProvider. Both are taken from providers at request time and handed to
 * RepositoriesModule.provideCitiesRepository. Nothing is cached here, so each get() fetches both
 * dependencies and asks the module for a fresh result.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.ICitiesApiService;
import com.pelsavia.app.repositories.cities.ICitiesRepository;
import com.pelsavia.appcity.data.location.ILocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCitiesRepositoryFactory implements Factory<ICitiesRepository> {
  private final RepositoriesModule module;

  private final Provider<ICitiesApiService> citiesApiServiceProvider;

  private final Provider<ILocationProvider> locationProvider;

  public RepositoriesModule_ProvideCitiesRepositoryFactory(RepositoriesModule module,
      Provider<ICitiesApiService> citiesApiServiceProvider,
      Provider<ILocationProvider> locationProvider) {
    this.module = module;
    this.citiesApiServiceProvider = citiesApiServiceProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ICitiesRepository get() {
    // The cities service is obtained before the location provider. If either provider throws, the
    // module method is never reached.
    return provideCitiesRepository(module, citiesApiServiceProvider.get(), locationProvider.get());
  }

  public static RepositoriesModule_ProvideCitiesRepositoryFactory create(
      RepositoriesModule module, Provider<ICitiesApiService> citiesApiServiceProvider,
      Provider<ILocationProvider> locationProvider) {
    return new RepositoriesModule_ProvideCitiesRepositoryFactory(module, citiesApiServiceProvider, locationProvider);
  }

  public static ICitiesRepository provideCitiesRepository(RepositoriesModule instance,
      ICitiesApiService citiesApiService, ILocationProvider locationProvider) {
    // checkNotNullFromProvides rejects a null return from the module by throwing
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesRepository(citiesApiService, locationProvider));
  }
}
