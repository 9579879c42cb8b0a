/*
 * Builds RelatedProductMapper objects from a BadgeMapper and a ProductSizeMapper, both resolved
 * from stored providers on every get() and passed on by newInstance. ProductMapper and both
 * reserve-product mappers in this package take a RelatedProductMapper, and ProductMapper also
 * takes BadgeMapper and ProductSizeMapper directly, so these mapper types appear at more than one
 * level of the object graph.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedProductMapper_Factory implements Factory<RelatedProductMapper> {
  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<ProductSizeMapper> productSizeMapperProvider;

  public RelatedProductMapper_Factory(Provider<BadgeMapper> badgeMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    this.badgeMapperProvider = badgeMapperProvider;
    this.productSizeMapperProvider = productSizeMapperProvider;
  }

  @Override
  public RelatedProductMapper get() {
    return newInstance(badgeMapperProvider.get(), productSizeMapperProvider.get());
  }

  public static RelatedProductMapper_Factory create(Provider<BadgeMapper> badgeMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    return new RelatedProductMapper_Factory(badgeMapperProvider, productSizeMapperProvider);
  }

  public static RelatedProductMapper newInstance(BadgeMapper badgeMapper,
      ProductSizeMapper productSizeMapper) {
    return new RelatedProductMapper(badgeMapper, productSizeMapper);
  }
}
