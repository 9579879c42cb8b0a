/*
 * Builds PickPointForMapMapper objects around an InfoCartOrderMapper. It takes that mapper from a
 * stored Provider at every get() call rather than once at construction, so how that provider is
 * scoped decides whether mappers share one InfoCartOrderMapper.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickPointForMapMapper_Factory implements Factory<PickPointForMapMapper> {
  private final Provider<InfoCartOrderMapper> infoCartOrderMapperProvider;

  public PickPointForMapMapper_Factory(
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    this.infoCartOrderMapperProvider = infoCartOrderMapperProvider;
  }

  @Override
  public PickPointForMapMapper get() {
    return newInstance(infoCartOrderMapperProvider.get());
  }

  public static PickPointForMapMapper_Factory create(
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    return new PickPointForMapMapper_Factory(infoCartOrderMapperProvider);
  }

  public static PickPointForMapMapper newInstance(InfoCartOrderMapper infoCartOrderMapper) {
    return new PickPointForMapMapper(infoCartOrderMapper);
  }
}
