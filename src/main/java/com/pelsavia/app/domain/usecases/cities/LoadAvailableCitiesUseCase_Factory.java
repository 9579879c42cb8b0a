/*
 * Supplies LoadAvailableCitiesUseCase objects via Dagger's Factory, pairing the cities repository
 * with a cities list mapper. Control runs from get() through both providers into newInstance, the
 * one spot that calls the use case constructor.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.CitiesListMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAvailableCitiesUseCase_Factory implements Factory<LoadAvailableCitiesUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  /**
   * The popular cities and city search factories inject this same mapper type.
   */
  private final Provider<CitiesListMapper> citiesListMapperProvider;

  public LoadAvailableCitiesUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<CitiesListMapper> citiesListMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.citiesListMapperProvider = citiesListMapperProvider;
  }

  @Override
  public LoadAvailableCitiesUseCase get() {
    return newInstance(citiesRepoProvider.get(), citiesListMapperProvider.get());
  }

  public static LoadAvailableCitiesUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<CitiesListMapper> citiesListMapperProvider) {
    return new LoadAvailableCitiesUseCase_Factory(citiesRepoProvider, citiesListMapperProvider);
  }

  /**
   * This method is static and takes no providers, so it can construct the use case directly from
   * prepared dependencies.
   */
  public static LoadAvailableCitiesUseCase newInstance(ICitiesRepository citiesRepo,
      CitiesListMapper citiesListMapper) {
    return new LoadAvailableCitiesUseCase(citiesRepo, citiesListMapper);
  }
}
