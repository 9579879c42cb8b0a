/*
 * Supplies CitiesRepositoryImpl instances that combine a cities API service with a location
 * provider, both resolved from Providers each time get is called. The static create builds the
 * factory, and newInstance performs the actual construction.
 */
package com.pelsavia.app.repositories.cities;

import com.pelsavia.app.remote.network.api.ICitiesApiService;
import com.pelsavia.appcity.data.location.ILocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesRepositoryImpl_Factory implements Factory<CitiesRepositoryImpl> {
  private final Provider<ICitiesApiService> citiesApiServiceProvider;

  private final Provider<ILocationProvider> locationProvider;

  public CitiesRepositoryImpl_Factory(Provider<ICitiesApiService> citiesApiServiceProvider,
      Provider<ILocationProvider> locationProvider) {
    this.citiesApiServiceProvider = citiesApiServiceProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public CitiesRepositoryImpl get() {
    // The field named locationProvider is itself a Provider of ILocationProvider, so its get
    // yields the location source handed to the repository, not a further provider.
    return newInstance(citiesApiServiceProvider.get(), locationProvider.get());
  }

  public static CitiesRepositoryImpl_Factory create(
      Provider<ICitiesApiService> citiesApiServiceProvider,
      Provider<ILocationProvider> locationProvider) {
    return new CitiesRepositoryImpl_Factory(citiesApiServiceProvider, locationProvider);
  }

  public static CitiesRepositoryImpl newInstance(ICitiesApiService citiesApiService,
      ILocationProvider locationProvider) {
    return new CitiesRepositoryImpl(citiesApiService, locationProvider);
  }
}
