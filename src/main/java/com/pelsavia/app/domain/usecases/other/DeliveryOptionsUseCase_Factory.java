/*
 * Builds DeliveryOptionsUseCase objects for Dagger from four providers: a cities repository and
 * three mappers. The constructor or the static create method only stores the providers. Each get
 * call asks every provider for a value and passes the four results, in a fixed order, to
 * newInstance, which calls the use case constructor.
 */
package com.pelsavia.app.domain.usecases.other;

import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper;
import com.pelsavia.app.mappers.cities.CityItemMapper;
import com.pelsavia.app.mappers.cities.DeliveryOptionsMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOptionsUseCase_Factory implements Factory<DeliveryOptionsUseCase> {
  private final Provider<ICitiesRepository> userRepoProvider;

  private final Provider<DeliveryOptionsMapper> mapperProvider;

  private final Provider<CityItemMapper> cityMapperProvider;

  private final Provider<InfoCartOrderMapper> addressMapperProvider;

  public DeliveryOptionsUseCase_Factory(Provider<ICitiesRepository> userRepoProvider,
      Provider<DeliveryOptionsMapper> mapperProvider,
      Provider<CityItemMapper> cityMapperProvider,
      Provider<InfoCartOrderMapper> addressMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.mapperProvider = mapperProvider;
    this.cityMapperProvider = cityMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  @Override
  public DeliveryOptionsUseCase get() {
    // Values are fetched from the providers on every get, so each call yields a new use case.
    // Whether the repository and mappers behind it are shared depends on how their providers are
    // bound.
    return newInstance(userRepoProvider.get(), mapperProvider.get(), cityMapperProvider.get(), addressMapperProvider.get());
  }

  public static DeliveryOptionsUseCase_Factory create(
      Provider<ICitiesRepository> userRepoProvider, Provider<DeliveryOptionsMapper> mapperProvider,
      Provider<CityItemMapper> cityMapperProvider,
      Provider<InfoCartOrderMapper> addressMapperProvider) {
    return new DeliveryOptionsUseCase_Factory(userRepoProvider, mapperProvider, cityMapperProvider, addressMapperProvider);
  }

  /**
   * Argument order must match the use case constructor: repository, delivery options mapper, city
   * mapper, then the InfoCartOrderMapper passed as addressMapper.
   */
  public static DeliveryOptionsUseCase newInstance(ICitiesRepository userRepo,
      DeliveryOptionsMapper mapper, CityItemMapper cityMapper, InfoCartOrderMapper addressMapper) {
    return new DeliveryOptionsUseCase(userRepo, mapper, cityMapper, addressMapper);
  }
}
