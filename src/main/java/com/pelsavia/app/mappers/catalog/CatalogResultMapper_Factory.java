/*
 * Builds CatalogResultMapper objects from a CategoryItemMapper and a BlockMapper, each pulled from
 * its stored provider on every get call. The static newInstance offers the same construction for
 * callers that already hold both mappers.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogResultMapper_Factory implements Factory<CatalogResultMapper> {
  private final Provider<CategoryItemMapper> categoryItemMapperProvider;

  private final Provider<BlockMapper> blockMapperProvider;

  public CatalogResultMapper_Factory(Provider<CategoryItemMapper> categoryItemMapperProvider,
      Provider<BlockMapper> blockMapperProvider) {
    this.categoryItemMapperProvider = categoryItemMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public CatalogResultMapper get() {
    // The category item mapper is resolved first and the block mapper second, matching the
    // constructor's parameter order.
    return newInstance(categoryItemMapperProvider.get(), blockMapperProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static CatalogResultMapper_Factory create(
      Provider<CategoryItemMapper> categoryItemMapperProvider,
      Provider<BlockMapper> blockMapperProvider) {
    return new CatalogResultMapper_Factory(categoryItemMapperProvider, blockMapperProvider);
  }

  public static CatalogResultMapper newInstance(CategoryItemMapper categoryItemMapper,
      BlockMapper blockMapper) {
    return new CatalogResultMapper(categoryItemMapper, blockMapper);
  }
}
