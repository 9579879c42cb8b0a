/*
 * Builds PickPointsMapper objects from an InfoCartOrderMapper taken from a stored Provider. It
 * resolves that provider anew on each get() and passes the result to the constructor through
 * newInstance, which callers can also use directly with a dependency they already hold.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickPointsMapper_Factory implements Factory<PickPointsMapper> {
  private final Provider<InfoCartOrderMapper> infoCartOrderMapperProvider;

  public PickPointsMapper_Factory(Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    this.infoCartOrderMapperProvider = infoCartOrderMapperProvider;
  }

  @Override
  public PickPointsMapper get() {
    return newInstance(infoCartOrderMapperProvider.get());
  }

  public static PickPointsMapper_Factory create(
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    return new PickPointsMapper_Factory(infoCartOrderMapperProvider);
  }

  public static PickPointsMapper newInstance(InfoCartOrderMapper infoCartOrderMapper) {
    return new PickPointsMapper(infoCartOrderMapper);
  }
}
