/*
 * Assembles ProductLightMapper objects for Dagger from six mapper dependencies, each held as a
 * Provider. The constructor, reached directly or through create, only stores the providers; get
 * later resolves all six and passes the results to newInstance, which calls the ProductLightMapper
 * constructor in a fixed argument order. Unlike the no-argument factories in this document, each
 * create call allocates a new factory rather than returning a shared one.
 */
package com.pelsavia.app.mappers.products;

import com.pelsavia.app.mappers.brands.BrandMapper;
import com.pelsavia.app.mappers.catalog.ImageMapper;
import com.pelsavia.app.mappers.catalog.ProductSizeMapper;
import com.pelsavia.app.mappers.catalog.RelatedProductMapper;
import com.pelsavia.app.mappers.other.ColorItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLightMapper_Factory implements Factory<ProductLightMapper> {
  private final Provider<BrandMapper> brandMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Typed as ColorItemMapper even though it is named colorMapper; the separate ColorMapper type
   * plays no part here.
   */
  private final Provider<ColorItemMapper> colorMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<RelatedProductMapper> relatedProductMapperProvider;

  private final Provider<ProductSizeMapper> productSizeMapperProvider;

  /**
   * The providers are stored unresolved, so no dependency is built until get runs.
   */
  public ProductLightMapper_Factory(Provider<BrandMapper> brandMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<ColorItemMapper> colorMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider,
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    this.brandMapperProvider = brandMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.relatedProductMapperProvider = relatedProductMapperProvider;
    this.productSizeMapperProvider = productSizeMapperProvider;
  }

  @Override
  public ProductLightMapper get() {
    // Resolves the providers in parameter order: brand, image, color, badge, related product,
    // product size. Whether each call yields a fresh or a shared object depends on the Provider
    // that was passed in.
    return newInstance(brandMapperProvider.get(), imageMapperProvider.get(), colorMapperProvider.get(), badgeMapperProvider.get(), relatedProductMapperProvider.get(), productSizeMapperProvider.get());
  }

  public static ProductLightMapper_Factory create(Provider<BrandMapper> brandMapperProvider,
      Provider<ImageMapper> imageMapperProvider, Provider<ColorItemMapper> colorMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider,
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<ProductSizeMapper> productSizeMapperProvider) {
    return new ProductLightMapper_Factory(brandMapperProvider, imageMapperProvider, colorMapperProvider, badgeMapperProvider, relatedProductMapperProvider, productSizeMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly from already-built dependencies, bypassing the
   * providers.
   */
  public static ProductLightMapper newInstance(BrandMapper brandMapper, ImageMapper imageMapper,
      ColorItemMapper colorMapper, BadgeMapper badgeMapper,
      RelatedProductMapper relatedProductMapper, ProductSizeMapper productSizeMapper) {
    return new ProductLightMapper(brandMapper, imageMapper, colorMapper, badgeMapper, relatedProductMapper, productSizeMapper);
  }
}
