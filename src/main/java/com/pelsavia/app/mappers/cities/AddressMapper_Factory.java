/*
 * Supplies AddressMapper objects through Dagger's Factory interface. The factory keeps a Provider
 * of AuthorizationMapper, and each get() call asks that provider for a mapper and hands it to
 * newInstance, which runs the constructor.
 */
package com.pelsavia.app.mappers.cities;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressMapper_Factory implements Factory<AddressMapper> {
  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public AddressMapper_Factory(Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public AddressMapper get() {
    // Nothing is cached, so every call builds a new AddressMapper around whatever the provider
    // returns at that moment.
    return newInstance(authorizationMapperProvider.get());
  }

  public static AddressMapper_Factory create(
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new AddressMapper_Factory(authorizationMapperProvider);
  }

  public static AddressMapper newInstance(AuthorizationMapper authorizationMapper) {
    return new AddressMapper(authorizationMapper);
  }
}
