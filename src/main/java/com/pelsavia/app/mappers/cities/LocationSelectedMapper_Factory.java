/*
 * Supplies LocationSelectedMapper objects. The factory holds a Provider of AuthorizationMapper,
 * and each get() resolves it once and forwards the result to newInstance, which calls the
 * constructor, so two get() calls return two separate mappers.
 */
package com.pelsavia.app.mappers.cities;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSelectedMapper_Factory implements Factory<LocationSelectedMapper> {
  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public LocationSelectedMapper_Factory(Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public LocationSelectedMapper get() {
    return newInstance(authorizationMapperProvider.get());
  }

  public static LocationSelectedMapper_Factory create(
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new LocationSelectedMapper_Factory(authorizationMapperProvider);
  }

  /**
   * Builds a mapper straight from an AuthorizationMapper that is already at hand, with no provider
   * lookup.
   */
  public static LocationSelectedMapper newInstance(AuthorizationMapper authorizationMapper) {
    return new LocationSelectedMapper(authorizationMapper);
  }
}
