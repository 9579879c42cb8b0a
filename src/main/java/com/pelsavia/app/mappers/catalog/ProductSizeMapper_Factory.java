/*
 * Builds ProductSizeMapper objects from a SizeValueMapper and a HeightValueMapper, resolving both
 * stored providers on each get() and passing them to the constructor through newInstance.
 * HeightValueMapper is itself built by its factory from a SizeValueMapper, so a ProductSizeMapper
 * depends on SizeValueMapper both directly and through the height mapper.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSizeMapper_Factory implements Factory<ProductSizeMapper> {
  private final Provider<SizeValueMapper> sizeValueMapperProvider;

  private final Provider<HeightValueMapper> heightValueMapperProvider;

  public ProductSizeMapper_Factory(Provider<SizeValueMapper> sizeValueMapperProvider,
      Provider<HeightValueMapper> heightValueMapperProvider) {
    this.sizeValueMapperProvider = sizeValueMapperProvider;
    this.heightValueMapperProvider = heightValueMapperProvider;
  }

  @Override
  public ProductSizeMapper get() {
    return newInstance(sizeValueMapperProvider.get(), heightValueMapperProvider.get());
  }

  public static ProductSizeMapper_Factory create(
      Provider<SizeValueMapper> sizeValueMapperProvider,
      Provider<HeightValueMapper> heightValueMapperProvider) {
    return new ProductSizeMapper_Factory(sizeValueMapperProvider, heightValueMapperProvider);
  }

  public static ProductSizeMapper newInstance(SizeValueMapper sizeValueMapper,
      HeightValueMapper heightValueMapper) {
    return new ProductSizeMapper(sizeValueMapper, heightValueMapper);
  }
}
