/*
 * Builds LoadLocationSelectedUseUseCase objects for Dagger from a cities repository provider and a
 * location selected mapper provider. The constructor or create stores the providers, get()
 * resolves them, and newInstance constructs the use case. No state is kept beyond the two provider
 * references.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.LocationSelectedMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadLocationSelectedUseUseCase_Factory implements Factory<LoadLocationSelectedUseUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  private final Provider<LocationSelectedMapper> locationSelectedMapperProvider;

  public LoadLocationSelectedUseUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<LocationSelectedMapper> locationSelectedMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.locationSelectedMapperProvider = locationSelectedMapperProvider;
  }

  @Override
  public LoadLocationSelectedUseUseCase get() {
    // A failure from either provider propagates out of get() unchanged, since nothing here catches
    // it.
    return newInstance(citiesRepoProvider.get(), locationSelectedMapperProvider.get());
  }

  public static LoadLocationSelectedUseUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<LocationSelectedMapper> locationSelectedMapperProvider) {
    return new LoadLocationSelectedUseUseCase_Factory(citiesRepoProvider, locationSelectedMapperProvider);
  }

  /**
   * Parameters run repository first, then mapper, the same order get() uses.
   */
  public static LoadLocationSelectedUseUseCase newInstance(ICitiesRepository citiesRepo,
      LocationSelectedMapper locationSelectedMapper) {
    return new LoadLocationSelectedUseUseCase(citiesRepo, locationSelectedMapper);
  }
}
