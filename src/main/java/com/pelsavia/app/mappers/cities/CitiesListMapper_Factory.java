/*
 * Builds CitiesListMapper objects for injection. create() wraps a Provider of CityItemMapper, and
 * get() pulls one CityItemMapper from it per call and passes it to newInstance, the only place
 * here that calls the constructor.
 */
package com.pelsavia.app.mappers.cities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesListMapper_Factory implements Factory<CitiesListMapper> {
  private final Provider<CityItemMapper> cityItemMapperProvider;

  public CitiesListMapper_Factory(Provider<CityItemMapper> cityItemMapperProvider) {
    this.cityItemMapperProvider = cityItemMapperProvider;
  }

  @Override
  public CitiesListMapper get() {
    return newInstance(cityItemMapperProvider.get());
  }

  public static CitiesListMapper_Factory create(
      Provider<CityItemMapper> cityItemMapperProvider) {
    return new CitiesListMapper_Factory(cityItemMapperProvider);
  }

  /**
   * Can be called directly with a ready CityItemMapper, which skips the provider.
   */
  public static CitiesListMapper newInstance(CityItemMapper cityItemMapper) {
    return new CitiesListMapper(cityItemMapper);
  }
}
