/*
 * Builds CartMapper objects from five collaborators: two RelatedProductMapper slots, a
 * SizeProductMapper, a FavoriteBlockMapper and a PriceMapper. Each get call asks every provider
 * for a value and passes the values by position to newInstance, which calls the CartMapper
 * constructor. The two RelatedProductMapper providers are kept separately, so they may or may not
 * yield the same object, depending on how each is bound.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.size_product.SizeProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartMapper_Factory implements Factory<CartMapper> {
  private final Provider<RelatedProductMapper> relatedProductMapperProvider;

  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  /**
   * This has the same type as relatedProductMapperProvider, and the two are told apart only by
   * position. Swapping them in any call here would still compile but would wire the mapper the
   * wrong way round.
   */
  private final Provider<RelatedProductMapper> relatedProductsMapperProvider;

  private final Provider<FavoriteBlockMapper> favoriteBlockMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public CartMapper_Factory(Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<RelatedProductMapper> relatedProductsMapperProvider,
      Provider<FavoriteBlockMapper> favoriteBlockMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.relatedProductMapperProvider = relatedProductMapperProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
    this.relatedProductsMapperProvider = relatedProductsMapperProvider;
    this.favoriteBlockMapperProvider = favoriteBlockMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public CartMapper get() {
    // Provider order here follows the constructor's parameter order, and all five providers are
    // resolved on every call.
    return newInstance(relatedProductMapperProvider.get(), sizeProductMapperProvider.get(), relatedProductsMapperProvider.get(), favoriteBlockMapperProvider.get(), priceMapperProvider.get());
  }

  public static CartMapper_Factory create(
      Provider<RelatedProductMapper> relatedProductMapperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<RelatedProductMapper> relatedProductsMapperProvider,
      Provider<FavoriteBlockMapper> favoriteBlockMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new CartMapper_Factory(relatedProductMapperProvider, sizeProductMapperProvider, relatedProductsMapperProvider, favoriteBlockMapperProvider, priceMapperProvider);
  }

  public static CartMapper newInstance(RelatedProductMapper relatedProductMapper,
      SizeProductMapper sizeProductMapper, RelatedProductMapper relatedProductsMapper,
      FavoriteBlockMapper favoriteBlockMapper, PriceMapper priceMapper) {
    return new CartMapper(relatedProductMapper, sizeProductMapper, relatedProductsMapper, favoriteBlockMapper, priceMapper);
  }
}
