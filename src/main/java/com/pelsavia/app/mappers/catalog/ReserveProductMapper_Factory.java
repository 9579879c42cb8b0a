/*
 * Builds ReserveProductMapper objects from a RelatedProductMapper, a SizeProductMapper and a
 * ProductSizeMapper, the same three dependencies that ReserveProductListMapper takes. The
 * constructor and create() store the providers without calling them, so building the factory never
 * builds a mapper. Each get() resolves all three providers in field order and passes the results
 * to newInstance, yielding a new ReserveProductMapper per call.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveProductMapper_Factory implements Factory<ReserveProductMapper> {
  private final Provider<RelatedProductMapper> relatedProductMapperProvider;

  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  private final Provider<ProductSizeMapper> productSizeMapperProvider;

  public ReserveProductMapper_Factory(Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    this.relatedProductMapperProvider = relatedProductMapperProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
    this.productSizeMapperProvider = productSizeMapperProvider;
  }

  @Override
  public ReserveProductMapper get() {
    return newInstance(relatedProductMapperProvider.get(), sizeProductMapperProvider.get(), productSizeMapperProvider.get());
  }

  public static ReserveProductMapper_Factory create(
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    return new ReserveProductMapper_Factory(relatedProductMapperProvider, sizeProductMapperProvider, productSizeMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the three mappers; it bypasses the
   * providers entirely and passes the arguments to the constructor in the same order.
   */
  public static ReserveProductMapper newInstance(RelatedProductMapper relatedProductMapper,
      SizeProductMapper sizeProductMapper, ProductSizeMapper productSizeMapper) {
    return new ReserveProductMapper(relatedProductMapper, sizeProductMapper, productSizeMapper);
  }
}
