/*
 * Supplies SuggestionsAddressUseCase objects via Dagger's Factory from a cities repository
 * provider and an address mapper provider. get() resolves both, and newInstance then builds a new
 * use case, so each call returns a separate object.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.AddressMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsAddressUseCase_Factory implements Factory<SuggestionsAddressUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  /**
   * Uses the same AddressMapper type as the search address factory; which instance arrives depends
   * on the provider.
   */
  private final Provider<AddressMapper> addressMapperProvider;

  public SuggestionsAddressUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<AddressMapper> addressMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  @Override
  public SuggestionsAddressUseCase get() {
    return newInstance(citiesRepoProvider.get(), addressMapperProvider.get());
  }

  public static SuggestionsAddressUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<AddressMapper> addressMapperProvider) {
    return new SuggestionsAddressUseCase_Factory(citiesRepoProvider, addressMapperProvider);
  }

  /**
   * A direct construction path for callers that already hold the repository and the mapper.
   */
  public static SuggestionsAddressUseCase newInstance(ICitiesRepository citiesRepo,
      AddressMapper addressMapper) {
    return new SuggestionsAddressUseCase(citiesRepo, addressMapper);
  }
}
