/*
 * Creates CreateReturnRequestMapper objects that wrap a CityItemMapper taken from a Dagger
 * provider. Create builds a new factory around the provider, and newInstance calls the constructor
 * directly.
 */
package com.pelsavia.app.mappers.order;

import com.pelsavia.app.mappers.cities.CityItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReturnRequestMapper_Factory implements Factory<CreateReturnRequestMapper> {
  private final Provider<CityItemMapper> cityItemMapperProvider;

  public CreateReturnRequestMapper_Factory(Provider<CityItemMapper> cityItemMapperProvider) {
    this.cityItemMapperProvider = cityItemMapperProvider;
  }

  @Override
  public CreateReturnRequestMapper get() {
    // The provider is asked again on every call, and a new mapper is always built around whatever
    // it returns.
    return newInstance(cityItemMapperProvider.get());
  }

  public static CreateReturnRequestMapper_Factory create(
      Provider<CityItemMapper> cityItemMapperProvider) {
    return new CreateReturnRequestMapper_Factory(cityItemMapperProvider);
  }

  public static CreateReturnRequestMapper newInstance(CityItemMapper cityItemMapper) {
    return new CreateReturnRequestMapper(cityItemMapper);
  }
}
