/*
 * Builds ProductLookBlockMapper objects from a ProductLightMapper and an ImageMapper. Both come
 * from providers that are stored at construction and resolved on each get() call, in that order,
 * then passed to the constructor by newInstance. create() is the static wiring entry, and
 * newInstance() is the direct path when both dependencies are already at hand.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLookBlockMapper_Factory implements Factory<ProductLookBlockMapper> {
  private final Provider<ProductLightMapper> productLightMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  public ProductLookBlockMapper_Factory(Provider<ProductLightMapper> productLightMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.productLightMapperProvider = productLightMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public ProductLookBlockMapper get() {
    return newInstance(productLightMapperProvider.get(), imageMapperProvider.get());
  }

  public static ProductLookBlockMapper_Factory create(
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new ProductLookBlockMapper_Factory(productLightMapperProvider, imageMapperProvider);
  }

  public static ProductLookBlockMapper newInstance(ProductLightMapper productLightMapper,
      ImageMapper imageMapper) {
    return new ProductLookBlockMapper(productLightMapper, imageMapper);
  }
}
