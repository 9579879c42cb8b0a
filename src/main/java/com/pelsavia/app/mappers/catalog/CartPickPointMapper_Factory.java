/*
 * Builds CartPickPointMapper objects, each given an InfoCartOrderMapper fetched from the stored
 * provider when get is called. The static methods create and newInstance build the factory or the
 * mapper directly.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPickPointMapper_Factory implements Factory<CartPickPointMapper> {
  private final Provider<InfoCartOrderMapper> infoCartOrderMapperProvider;

  public CartPickPointMapper_Factory(
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    this.infoCartOrderMapperProvider = infoCartOrderMapperProvider;
  }

  @Override
  public CartPickPointMapper get() {
    // Each built mapper costs one provider lookup.
    return newInstance(infoCartOrderMapperProvider.get());
  }

  public static CartPickPointMapper_Factory create(
      Provider<InfoCartOrderMapper> infoCartOrderMapperProvider) {
    return new CartPickPointMapper_Factory(infoCartOrderMapperProvider);
  }

  public static CartPickPointMapper newInstance(InfoCartOrderMapper infoCartOrderMapper) {
    return new CartPickPointMapper(infoCartOrderMapper);
  }
}
