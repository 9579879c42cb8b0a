/*
 * Builds RecommendationMapper objects from a ContentCategoryMapper and a ProductLightMapper from
 * the products mapper package. The constructor and create() store the two providers without
 * calling them; each get() then resolves them in that order and hands the results to newInstance,
 * so every call produces a separate RecommendationMapper. ProductLookBlockMapper also takes a
 * ProductLightMapper, and whether the two receive the same instance rests on how its provider is
 * scoped.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationMapper_Factory implements Factory<RecommendationMapper> {
  private final Provider<ContentCategoryMapper> contentCategoryMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  public RecommendationMapper_Factory(
      Provider<ContentCategoryMapper> contentCategoryMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider) {
    this.contentCategoryMapperProvider = contentCategoryMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
  }

  @Override
  public RecommendationMapper get() {
    return newInstance(contentCategoryMapperProvider.get(), productLightMapperProvider.get());
  }

  public static RecommendationMapper_Factory create(
      Provider<ContentCategoryMapper> contentCategoryMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider) {
    return new RecommendationMapper_Factory(contentCategoryMapperProvider, productLightMapperProvider);
  }

  public static RecommendationMapper newInstance(ContentCategoryMapper contentCategoryMapper,
      ProductLightMapper productLightMapper) {
    return new RecommendationMapper(contentCategoryMapper, productLightMapper);
  }
}
