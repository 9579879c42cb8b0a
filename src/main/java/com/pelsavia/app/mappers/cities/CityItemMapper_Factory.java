/*
 * Produces CityItemMapper objects. The stored LocationMapper provider is asked once per get()
 * call, and its result is passed to newInstance, which constructs the mapper.
 */
package com.pelsavia.app.mappers.cities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityItemMapper_Factory implements Factory<CityItemMapper> {
  private final Provider<LocationMapper> locationMapperProvider;

  public CityItemMapper_Factory(Provider<LocationMapper> locationMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
  }

  @Override
  public CityItemMapper get() {
    // Whether successive mappers share one LocationMapper depends on how that provider is bound,
    // not on this class.
    return newInstance(locationMapperProvider.get());
  }

  public static CityItemMapper_Factory create(Provider<LocationMapper> locationMapperProvider) {
    return new CityItemMapper_Factory(locationMapperProvider);
  }

  public static CityItemMapper newInstance(LocationMapper locationMapper) {
    return new CityItemMapper(locationMapper);
  }
}
