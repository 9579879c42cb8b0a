/*
 * Creates LoadPopularCitiesUseCase objects for Dagger from three dependencies: the cities
 * repository, a cities list mapper and a ResourceProvider. get() resolves the three providers in
 * field order and passes them to newInstance. Adding or reordering a dependency therefore means
 * changing the constructor, create, get() and newInstance in step.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.CitiesListMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;
import com.pelsavia.app.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPopularCitiesUseCase_Factory implements Factory<LoadPopularCitiesUseCase> {
  private final Provider<ICitiesRepository> citiesRepositoryProvider;

  private final Provider<CitiesListMapper> citiesListMapperProvider;

  /**
   * Provider for the ResourceProvider dependency, which the use case receives under the name
   * resources.
   */
  private final Provider<ResourceProvider> resourcesProvider;

  public LoadPopularCitiesUseCase_Factory(
      Provider<ICitiesRepository> citiesRepositoryProvider,
      Provider<CitiesListMapper> citiesListMapperProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.citiesListMapperProvider = citiesListMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoadPopularCitiesUseCase get() {
    // Each invocation makes three provider calls, left to right, and then constructs one use case.
    return newInstance(citiesRepositoryProvider.get(), citiesListMapperProvider.get(), resourcesProvider.get());
  }

  public static LoadPopularCitiesUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepositoryProvider,
      Provider<CitiesListMapper> citiesListMapperProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new LoadPopularCitiesUseCase_Factory(citiesRepositoryProvider, citiesListMapperProvider, resourcesProvider);
  }

  /**
   * The parameter names here differ from the other cities factories (citiesRepository rather than
   * citiesRepo), but the parameter types decide the wiring.
   */
  public static LoadPopularCitiesUseCase newInstance(ICitiesRepository citiesRepository,
      CitiesListMapper citiesListMapper, ResourceProvider resources) {
    return new LoadPopularCitiesUseCase(citiesRepository, citiesListMapper, resources);
  }
}
