/*
 * Supplies UserInfoProfileMapper objects, each built with an AuthorizationMapper, which in turn
 * depends on a CityItemMapper. get resolves the AuthorizationMapper from the stored provider on
 * every call and passes it to newInstance.
 */
package com.pelsavia.app.mappers.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoProfileMapper_Factory implements Factory<UserInfoProfileMapper> {
  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public UserInfoProfileMapper_Factory(
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public UserInfoProfileMapper get() {
    return newInstance(authorizationMapperProvider.get());
  }

  public static UserInfoProfileMapper_Factory create(
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new UserInfoProfileMapper_Factory(authorizationMapperProvider);
  }

  /**
   * Static, so code holding an AuthorizationMapper can build the profile mapper without a
   * provider.
   */
  public static UserInfoProfileMapper newInstance(AuthorizationMapper authorizationMapper) {
    return new UserInfoProfileMapper(authorizationMapper);
  }
}
