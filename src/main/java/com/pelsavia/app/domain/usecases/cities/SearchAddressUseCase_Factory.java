/*
 * Supplies SearchAddressUseCase objects through Dagger's Factory, combining the cities repository
 * with an address mapper. get() resolves both providers and passes them to newInstance, the only
 * place the use case constructor is called.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.cities.AddressMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  /**
   * AddressMapper is also the mapper type behind SuggestionsAddressUseCase_Factory.
   */
  private final Provider<AddressMapper> addressMapperProvider;

  public SearchAddressUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<AddressMapper> addressMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  @Override
  public SearchAddressUseCase get() {
    return newInstance(citiesRepoProvider.get(), addressMapperProvider.get());
  }

  public static SearchAddressUseCase_Factory create(
      Provider<ICitiesRepository> citiesRepoProvider,
      Provider<AddressMapper> addressMapperProvider) {
    // Only wraps the constructor; the returned factory builds nothing until get() is called.
    return new SearchAddressUseCase_Factory(citiesRepoProvider, addressMapperProvider);
  }

  public static SearchAddressUseCase newInstance(ICitiesRepository citiesRepo,
      AddressMapper addressMapper) {
    return new SearchAddressUseCase(citiesRepo, addressMapper);
  }
}
