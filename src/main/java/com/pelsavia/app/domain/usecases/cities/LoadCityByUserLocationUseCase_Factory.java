/*
 * Produces LoadCityByUserLocationUseCase objects for Dagger from a cities repository provider and
 * a city item mapper provider. Both providers are fixed at construction. get() resolves them each
 * time it runs and hands the results to newInstance.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.CityItemMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCityByUserLocationUseCase_Factory implements Factory<LoadCityByUserLocationUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  private final Provider<CityItemMapper> cityItemMapperProvider;

  /**
   * The stored references are final, so a factory instance stays bound to these two providers for
   * its whole life.
   */
  public LoadCityByUserLocationUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<CityItemMapper> cityItemMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.cityItemMapperProvider = cityItemMapperProvider;
  }

  @Override
  public LoadCityByUserLocationUseCase get() {
    return newInstance(citiesRepoProvider.get(), cityItemMapperProvider.get());
  }

  public static LoadCityByUserLocationUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<CityItemMapper> cityItemMapperProvider) {
    return new LoadCityByUserLocationUseCase_Factory(citiesRepoProvider, cityItemMapperProvider);
  }

  public static LoadCityByUserLocationUseCase newInstance(ICitiesRepository citiesRepo,
      CityItemMapper cityItemMapper) {
    // Returns a fresh use case on every call; nothing is cached here.
    return new LoadCityByUserLocationUseCase(citiesRepo, cityItemMapper);
  }
}
