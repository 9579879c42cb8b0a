/*
 * Builds CatalogListingResultMapper objects from seven mappers: category items, light products,
 * factoids, product looks, blocks, category filters and category sorting. The constructor stores
 * one provider per dependency. Each get call resolves all seven and hands them to newInstance,
 * which forwards them by position to the mapper constructor. The static methods create and
 * newInstance are the routes for building the factory or the mapper by hand, and newInstance
 * bypasses providers entirely.
 */
package com.pelsavia.app.mappers.catalog;

import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogListingResultMapper_Factory implements Factory<CatalogListingResultMapper> {
  private final Provider<CategoryItemMapper> categoryItemMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  private final Provider<FactoidMapper> factoidMapperProvider;

  private final Provider<ProductLookBlockMapper> productLookMapperProvider;

  private final Provider<BlockMapper> blockMapperProvider;

  private final Provider<CategoryFilterMapper> filterMapperProvider;

  private final Provider<CategorySortingMapper> sortingMapperProvider;

  /**
   * This parameter order fixes the order used by get, create and newInstance. Adding a dependency
   * means extending all of these signatures together.
   */
  public CatalogListingResultMapper_Factory(
      Provider<CategoryItemMapper> categoryItemMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<FactoidMapper> factoidMapperProvider,
      Provider<ProductLookBlockMapper> productLookMapperProvider,
      Provider<BlockMapper> blockMapperProvider,
      Provider<CategoryFilterMapper> filterMapperProvider,
      Provider<CategorySortingMapper> sortingMapperProvider) {
    this.categoryItemMapperProvider = categoryItemMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
    this.factoidMapperProvider = factoidMapperProvider;
    this.productLookMapperProvider = productLookMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.sortingMapperProvider = sortingMapperProvider;
  }

  @Override
  public CatalogListingResultMapper get() {
    // Every provider is queried on each call, so a new mapper shares a dependency only when a
    // provider itself returns a shared instance. The seven parameter types of newInstance are all
    // distinct, so swapping two arguments in this call would fail to compile rather than wire the
    // mapper wrongly.
    return newInstance(categoryItemMapperProvider.get(), productLightMapperProvider.get(), factoidMapperProvider.get(), productLookMapperProvider.get(), blockMapperProvider.get(), filterMapperProvider.get(), sortingMapperProvider.get());
  }

  public static CatalogListingResultMapper_Factory create(
      Provider<CategoryItemMapper> categoryItemMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<FactoidMapper> factoidMapperProvider,
      Provider<ProductLookBlockMapper> productLookMapperProvider,
      Provider<BlockMapper> blockMapperProvider,
      Provider<CategoryFilterMapper> filterMapperProvider,
      Provider<CategorySortingMapper> sortingMapperProvider) {
    return new CatalogListingResultMapper_Factory(categoryItemMapperProvider, productLightMapperProvider, factoidMapperProvider, productLookMapperProvider, blockMapperProvider, filterMapperProvider, sortingMapperProvider);
  }

  public static CatalogListingResultMapper newInstance(CategoryItemMapper categoryItemMapper,
      ProductLightMapper productLightMapper, FactoidMapper factoidMapper,
      ProductLookBlockMapper productLookMapper, BlockMapper blockMapper,
      CategoryFilterMapper filterMapper, CategorySortingMapper sortingMapper) {
    // Arguments pass straight through in the same order they were received.
    return new CatalogListingResultMapper(categoryItemMapper, productLightMapper, factoidMapper, productLookMapper, blockMapper, filterMapper, sortingMapper);
  }
}
