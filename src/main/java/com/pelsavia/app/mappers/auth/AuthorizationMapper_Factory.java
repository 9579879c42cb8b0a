/*
 * Supplies AuthorizationMapper objects, each constructed with a CityItemMapper. get resolves the
 * CityItemMapper from the stored provider and passes it to the static newInstance, which callers
 * holding a mapper can also call directly.
 */
package com.pelsavia.app.mappers.auth;

import com.pelsavia.app.mappers.cities.CityItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationMapper_Factory implements Factory<AuthorizationMapper> {
  private final Provider<CityItemMapper> cityItemMapperProvider;

  public AuthorizationMapper_Factory(Provider<CityItemMapper> cityItemMapperProvider) {
    this.cityItemMapperProvider = cityItemMapperProvider;
  }

  @Override
  public AuthorizationMapper get() {
    // The CityItemMapper is resolved on every get, so this factory never keeps a mapper of its
    // own.
    return newInstance(cityItemMapperProvider.get());
  }

  public static AuthorizationMapper_Factory create(Provider<CityItemMapper> cityItemMapperProvider) {
    return new AuthorizationMapper_Factory(cityItemMapperProvider);
  }

  public static AuthorizationMapper newInstance(CityItemMapper cityItemMapper) {
    return new AuthorizationMapper(cityItemMapper);
  }
}
