/*
 * Builds SearchCitiesUseCase objects for Dagger from a cities repository provider and a cities
 * list mapper provider. The providers are stored once. Each get() pulls a value from each and
 * delegates construction to newInstance.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.CitiesListMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCitiesUseCase_Factory implements Factory<SearchCitiesUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  private final Provider<CitiesListMapper> citiesListMapperProvider;

  /**
   * Neither provider is consulted here, so creating the factory only assigns two fields and
   * resolves no dependencies.
   */
  public SearchCitiesUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<CitiesListMapper> citiesListMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.citiesListMapperProvider = citiesListMapperProvider;
  }

  @Override
  public SearchCitiesUseCase get() {
    return newInstance(citiesRepoProvider.get(), citiesListMapperProvider.get());
  }

  public static SearchCitiesUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<CitiesListMapper> citiesListMapperProvider) {
    return new SearchCitiesUseCase_Factory(citiesRepoProvider, citiesListMapperProvider);
  }

  /**
   * Can be called directly with ready dependencies, skipping the providers entirely.
   */
  public static SearchCitiesUseCase newInstance(ICitiesRepository citiesRepo,
      CitiesListMapper citiesListMapper) {
    return new SearchCitiesUseCase(citiesRepo, citiesListMapper);
  }
}
