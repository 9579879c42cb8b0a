/*
 * Builds LoadAddressByUserLocationUseCase objects for Dagger from a cities repository provider and
 * an authorization mapper provider. The factory holds only the two providers. get() turns them
 * into concrete values, and newInstance wires those values into a new use case.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAddressByUserLocationUseCase_Factory implements Factory<LoadAddressByUserLocationUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  /**
   * Supplies an AuthorizationMapper rather than a cities mapper; SendAddressUseCase_Factory draws
   * on the same mapper type.
   */
  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public LoadAddressByUserLocationUseCase_Factory(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public LoadAddressByUserLocationUseCase get() {
    // The repository is resolved before the mapper because Java evaluates arguments left to right.
    return newInstance(citiesRepoProvider.get(), authorizationMapperProvider.get());
  }

  public static LoadAddressByUserLocationUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new LoadAddressByUserLocationUseCase_Factory(citiesRepoProvider, authorizationMapperProvider);
  }

  public static LoadAddressByUserLocationUseCase newInstance(ICitiesRepository citiesRepo,
      AuthorizationMapper authorizationMapper) {
    return new LoadAddressByUserLocationUseCase(citiesRepo, authorizationMapper);
  }
}
