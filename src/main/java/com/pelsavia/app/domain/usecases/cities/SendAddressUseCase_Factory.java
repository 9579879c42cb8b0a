/*
 * Creates SendAddressUseCase objects for Dagger from a cities repository, a validation field
 * mapper and an authorization mapper. The three providers are kept in final fields. get() resolves
 * them in that order and newInstance constructs the use case, so the constructor, create, get()
 * and newInstance must keep one shared parameter order.
 */
package com.pelsavia.app.domain.usecases.cities;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.cities.ICitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAddressUseCase_Factory implements Factory<SendAddressUseCase> {
  private final Provider<ICitiesRepository> citiesRepoProvider;

  /**
   * This mapper comes from the order mappers package, unlike the other dependencies of this
   * factory.
   */
  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * The second mapper; because ValidationFieldMapper and AuthorizationMapper are distinct types,
   * swapped arguments fail to compile instead of being wired wrongly.
   */
  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public SendAddressUseCase_Factory(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public SendAddressUseCase get() {
    // The providers are asked in order: repository, then validation mapper, then authorization
    // mapper.
    return newInstance(citiesRepoProvider.get(), validationFieldMapperProvider.get(), authorizationMapperProvider.get());
  }

  public static SendAddressUseCase_Factory create(Provider<ICitiesRepository> citiesRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new SendAddressUseCase_Factory(citiesRepoProvider, validationFieldMapperProvider, authorizationMapperProvider);
  }

  public static SendAddressUseCase newInstance(ICitiesRepository citiesRepo,
      ValidationFieldMapper validationFieldMapper, AuthorizationMapper authorizationMapper) {
    return new SendAddressUseCase(citiesRepo, validationFieldMapper, authorizationMapper);
  }
}
