/*
 * Builds CategoryFilterMapper objects from three mappers: a ProductSizeMapper, a BrandMapper and a
 * SizeProductMapper, the last two imported from other mapper packages. The providers are stored at
 * construction. Each get call resolves all three afresh and then calls newInstance, which passes
 * them to the constructor in that order.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.brands.BrandMapper;
import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFilterMapper_Factory implements Factory<CategoryFilterMapper> {
  /**
   * ProductSizeMapper and SizeProductMapper are different types despite their similar names, so
   * the compiler rejects a swap between them.
   */
  private final Provider<ProductSizeMapper> productSizeMapperProvider;

  private final Provider<BrandMapper> brandMapperProvider;

  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  public CategoryFilterMapper_Factory(Provider<ProductSizeMapper> productSizeMapperProvider,
      Provider<BrandMapper> brandMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    this.productSizeMapperProvider = productSizeMapperProvider;
    this.brandMapperProvider = brandMapperProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
  }

  @Override
  public CategoryFilterMapper get() {
    // All three providers are asked once for each mapper built.
    return newInstance(productSizeMapperProvider.get(), brandMapperProvider.get(), sizeProductMapperProvider.get());
  }

  public static CategoryFilterMapper_Factory create(
      Provider<ProductSizeMapper> productSizeMapperProvider,
      Provider<BrandMapper> brandMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider) {
    return new CategoryFilterMapper_Factory(productSizeMapperProvider, brandMapperProvider, sizeProductMapperProvider);
  }

  public static CategoryFilterMapper newInstance(ProductSizeMapper productSizeMapper,
      BrandMapper brandMapper, SizeProductMapper sizeProductMapper) {
    return new CategoryFilterMapper(productSizeMapper, brandMapper, sizeProductMapper);
  }
}
