/*
 * Assembles ProductMapper objects from eight collaborators: the image, brand, product size,
 * characteristic, badge, delivery info, recommendation and related-product mappers. The factory
 * keeps one provider per collaborator, resolves all eight on each get() call and passes them to
 * the constructor through newInstance, which fixes the argument order. Several of these
 * collaborators, such as ProductSizeMapper, RecommendationMapper and RelatedProductMapper, are
 * themselves built by factories in this package from further mappers.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.brands.BrandMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMapper_Factory implements Factory<ProductMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<BrandMapper> brandMapperProvider;

  private final Provider<ProductSizeMapper> sizeMapperProvider;

  private final Provider<ProductCharacteristicMapper> characteristicMapperProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<ProductDeliveryInfoMapper> deliveryInfoMapperProvider;

  private final Provider<RecommendationMapper> recommendationMapperProvider;

  private final Provider<RelatedProductMapper> relatedProductsMapperProvider;

  /**
   * Only stores the providers and resolves none of them here, so a dependency is not needed until
   * get() runs, and a null provider surfaces only then, as a NullPointerException.
   */
  public ProductMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<BrandMapper> brandMapperProvider,
      Provider<ProductSizeMapper> sizeMapperProvider,
      Provider<ProductCharacteristicMapper> characteristicMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider,
      Provider<ProductDeliveryInfoMapper> deliveryInfoMapperProvider,
      Provider<RecommendationMapper> recommendationMapperProvider,
      Provider<RelatedProductMapper> relatedProductsMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.brandMapperProvider = brandMapperProvider;
    this.sizeMapperProvider = sizeMapperProvider;
    this.characteristicMapperProvider = characteristicMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.deliveryInfoMapperProvider = deliveryInfoMapperProvider;
    this.recommendationMapperProvider = recommendationMapperProvider;
    this.relatedProductsMapperProvider = relatedProductsMapperProvider;
  }

  @Override
  public ProductMapper get() {
    // Each provider is resolved once per call, in field declaration order, so every get() returns
    // a new ProductMapper holding whatever instances the providers hand out at that moment.
    return newInstance(imageMapperProvider.get(), brandMapperProvider.get(), sizeMapperProvider.get(), characteristicMapperProvider.get(), badgeMapperProvider.get(), deliveryInfoMapperProvider.get(), recommendationMapperProvider.get(), relatedProductsMapperProvider.get());
  }

  public static ProductMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<BrandMapper> brandMapperProvider,
      Provider<ProductSizeMapper> sizeMapperProvider,
      Provider<ProductCharacteristicMapper> characteristicMapperProvider,
      Provider<BadgeMapper> badgeMapperProvider,
      Provider<ProductDeliveryInfoMapper> deliveryInfoMapperProvider,
      Provider<RecommendationMapper> recommendationMapperProvider,
      Provider<RelatedProductMapper> relatedProductsMapperProvider) {
    return new ProductMapper_Factory(imageMapperProvider, brandMapperProvider, sizeMapperProvider, characteristicMapperProvider, badgeMapperProvider, deliveryInfoMapperProvider, recommendationMapperProvider, relatedProductsMapperProvider);
  }

  /**
   * All eight parameters have distinct types, so a reordered argument list fails to compile rather
   * than silently passing a collaborator into the wrong slot.
   */
  public static ProductMapper newInstance(ImageMapper imageMapper, BrandMapper brandMapper,
      ProductSizeMapper sizeMapper, ProductCharacteristicMapper characteristicMapper,
      BadgeMapper badgeMapper, ProductDeliveryInfoMapper deliveryInfoMapper,
      RecommendationMapper recommendationMapper, RelatedProductMapper relatedProductsMapper) {
    return new ProductMapper(imageMapper, brandMapper, sizeMapper, characteristicMapper, badgeMapper, deliveryInfoMapper, recommendationMapper, relatedProductsMapper);
  }
}
