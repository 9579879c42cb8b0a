/*
 * Builds a HomeMapper from three mappers and a Gson instance. The four providers are stored at
 * construction. Each get() resolves every provider once, in the constructor's order
 * (content-category, product-light, category-item, Gson), and passes the results to newInstance.
 * Nothing is cached, so two get() calls give two HomeMapper objects.
 */
package com.pelsavia.app.mappers.home;

import com.google.gson.Gson;
import com.pelsavia.app.mappers.catalog.CategoryItemMapper;
import com.pelsavia.app.mappers.catalog.ContentCategoryMapper;
import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMapper_Factory implements Factory<HomeMapper> {
  private final Provider<ContentCategoryMapper> contentCategoryMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  private final Provider<CategoryItemMapper> categoryItemMapperProvider;

  /**
   * Gson comes from the injection graph like the mappers do, so its configuration is set by that
   * binding rather than here.
   */
  private final Provider<Gson> gsonProvider;

  public HomeMapper_Factory(Provider<ContentCategoryMapper> contentCategoryMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<CategoryItemMapper> categoryItemMapperProvider, Provider<Gson> gsonProvider) {
    this.contentCategoryMapperProvider = contentCategoryMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
    this.categoryItemMapperProvider = categoryItemMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeMapper get() {
    return newInstance(contentCategoryMapperProvider.get(), productLightMapperProvider.get(), categoryItemMapperProvider.get(), gsonProvider.get());
  }

  public static HomeMapper_Factory create(
      Provider<ContentCategoryMapper> contentCategoryMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<CategoryItemMapper> categoryItemMapperProvider, Provider<Gson> gsonProvider) {
    return new HomeMapper_Factory(contentCategoryMapperProvider, productLightMapperProvider, categoryItemMapperProvider, gsonProvider);
  }

  /**
   * Constructs a HomeMapper directly from ready parts, with no providers involved.
   */
  public static HomeMapper newInstance(ContentCategoryMapper contentCategoryMapper,
      ProductLightMapper productLightMapper, CategoryItemMapper categoryItemMapper, Gson gson) {
    return new HomeMapper(contentCategoryMapper, productLightMapper, categoryItemMapper, gson);
  }
}
