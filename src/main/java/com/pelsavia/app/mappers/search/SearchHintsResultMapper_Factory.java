/*
 * Supplies SearchHintsResultMapper to Dagger, wiring in a ProductLightMapper obtained from a
 * Provider. It therefore sits one level above the ProductLightMapper factory in the dependency
 * chain.
 */
package com.pelsavia.app.mappers.search;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHintsResultMapper_Factory implements Factory<SearchHintsResultMapper> {
  private final Provider<ProductLightMapper> productLightMapperProvider;

  public SearchHintsResultMapper_Factory(
      Provider<ProductLightMapper> productLightMapperProvider) {
    this.productLightMapperProvider = productLightMapperProvider;
  }

  @Override
  public SearchHintsResultMapper get() {
    // The ProductLightMapper is fetched only when get runs, not when the factory is built.
    return newInstance(productLightMapperProvider.get());
  }

  public static SearchHintsResultMapper_Factory create(
      Provider<ProductLightMapper> productLightMapperProvider) {
    return new SearchHintsResultMapper_Factory(productLightMapperProvider);
  }

  public static SearchHintsResultMapper newInstance(ProductLightMapper productLightMapper) {
    return new SearchHintsResultMapper(productLightMapper);
  }
}
