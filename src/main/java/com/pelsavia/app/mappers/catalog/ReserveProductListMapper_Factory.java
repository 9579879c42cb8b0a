/*
 * Builds ReserveProductListMapper objects from three collaborators: a RelatedProductMapper, a
 * SizeProductMapper from the size_product package, and this package's ProductSizeMapper. Its
 * dependency list is the same as that of ReserveProductMapper_Factory. The providers stay
 * unresolved until get(), which asks each one for an instance in field order and forwards the
 * results to newInstance.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveProductListMapper_Factory implements Factory<ReserveProductListMapper> {
  private final Provider<RelatedProductMapper> relatedProductMapperProvider;

  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  private final Provider<ProductSizeMapper> productSizeMapperProvider;

  public ReserveProductListMapper_Factory(Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    this.relatedProductMapperProvider = relatedProductMapperProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
    this.productSizeMapperProvider = productSizeMapperProvider;
  }

  @Override
  public ReserveProductListMapper get() {
    // SizeProductMapper and ProductSizeMapper are different types despite their similar names.
    // Their positions here must match the constructor, and because the types differ, the compiler
    // rejects a swap.
    return newInstance(relatedProductMapperProvider.get(), sizeProductMapperProvider.get(), productSizeMapperProvider.get());
  }

  public static ReserveProductListMapper_Factory create(
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    return new ReserveProductListMapper_Factory(relatedProductMapperProvider, sizeProductMapperProvider, productSizeMapperProvider);
  }

  public static ReserveProductListMapper newInstance(RelatedProductMapper relatedProductMapper,
      SizeProductMapper sizeProductMapper, ProductSizeMapper productSizeMapper) {
    return new ReserveProductListMapper(relatedProductMapper, sizeProductMapper, productSizeMapper);
  }
}
