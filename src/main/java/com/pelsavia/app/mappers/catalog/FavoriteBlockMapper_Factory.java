/*
 * Builds FavoriteBlockMapper objects whose one dependency, a ProductLightMapper, is fetched from
 * the stored provider each time get runs. The static newInstance builds the mapper directly from a
 * supplied ProductLightMapper.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteBlockMapper_Factory implements Factory<FavoriteBlockMapper> {
  private final Provider<ProductLightMapper> productLightMapperProvider;

  public FavoriteBlockMapper_Factory(Provider<ProductLightMapper> productLightMapperProvider) {
    this.productLightMapperProvider = productLightMapperProvider;
  }

  @Override
  public FavoriteBlockMapper get() {
    // Nothing is cached, so two get calls create two distinct FavoriteBlockMapper objects.
    return newInstance(productLightMapperProvider.get());
  }

  public static FavoriteBlockMapper_Factory create(
      Provider<ProductLightMapper> productLightMapperProvider) {
    return new FavoriteBlockMapper_Factory(productLightMapperProvider);
  }

  public static FavoriteBlockMapper newInstance(ProductLightMapper productLightMapper) {
    return new FavoriteBlockMapper(productLightMapper);
  }
}
