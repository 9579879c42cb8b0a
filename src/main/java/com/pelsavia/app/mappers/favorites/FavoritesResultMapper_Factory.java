/*
 * Assembles a FavoritesResultMapper from six collaborator mappers taken from the catalog and
 * products packages. The factory stores one Provider per collaborator. get() asks each provider
 * for an instance, in the fixed order of the constructor's parameters, and forwards the six
 * results to newInstance, which calls the constructor. create() and the public constructor do the
 * same wiring, so either one can build the factory.
 */
package com.pelsavia.app.mappers.favorites;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.mappers.catalog.CategoryFilterMapper;
import com.pelsavia.app.mappers.catalog.CategoryItemMapper;
import com.pelsavia.app.mappers.catalog.CategorySortingMapper;
import com.pelsavia.app.mappers.catalog.FavoriteBlockMapper;
import com.pelsavia.app.mappers.products.ProductLightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesResultMapper_Factory implements Factory<FavoritesResultMapper> {
  private final Provider<CategoryItemMapper> categoryItemMapperProvider;

  private final Provider<ProductLightMapper> productLightMapperProvider;

  private final Provider<FavoriteBlockMapper> favoriteBlockMapperProvider;

  /**
   * Despite the field name, this provider supplies CategoryFilterMapper, and its value goes into
   * the constructor's fourth parameter.
   */
  private final Provider<CategoryFilterMapper> availableFiltersMapperProvider;

  /**
   * This one is typed as CategorySortingMapper and fills the fifth argument.
   */
  private final Provider<CategorySortingMapper> availableSortingMapperProvider;

  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  public FavoritesResultMapper_Factory(
      Provider<CategoryItemMapper> categoryItemMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<FavoriteBlockMapper> favoriteBlockMapperProvider,
      Provider<CategoryFilterMapper> availableFiltersMapperProvider,
      Provider<CategorySortingMapper> availableSortingMapperProvider,
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider) {
    this.categoryItemMapperProvider = categoryItemMapperProvider;
    this.productLightMapperProvider = productLightMapperProvider;
    this.favoriteBlockMapperProvider = favoriteBlockMapperProvider;
    this.availableFiltersMapperProvider = availableFiltersMapperProvider;
    this.availableSortingMapperProvider = availableSortingMapperProvider;
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
  }

  @Override
  public FavoritesResultMapper get() {
    // Each provider is called once per mapper built, from left to right, so a collaborator is
    // shared only if its binding makes it so. The argument order must follow the constructor, but
    // because all six types differ, a swap fails to compile instead of wiring the wrong mapper.
    return newInstance(categoryItemMapperProvider.get(), productLightMapperProvider.get(), favoriteBlockMapperProvider.get(), availableFiltersMapperProvider.get(), availableSortingMapperProvider.get(), catalogListingResultMapperProvider.get());
  }

  public static FavoritesResultMapper_Factory create(
      Provider<CategoryItemMapper> categoryItemMapperProvider,
      Provider<ProductLightMapper> productLightMapperProvider,
      Provider<FavoriteBlockMapper> favoriteBlockMapperProvider,
      Provider<CategoryFilterMapper> availableFiltersMapperProvider,
      Provider<CategorySortingMapper> availableSortingMapperProvider,
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider) {
    return new FavoritesResultMapper_Factory(categoryItemMapperProvider, productLightMapperProvider, favoriteBlockMapperProvider, availableFiltersMapperProvider, availableSortingMapperProvider, catalogListingResultMapperProvider);
  }

  /**
   * Plain constructor call with no provider lookups, for use when all six mappers already exist.
   */
  public static FavoritesResultMapper newInstance(CategoryItemMapper categoryItemMapper,
      ProductLightMapper productLightMapper, FavoriteBlockMapper favoriteBlockMapper,
      CategoryFilterMapper availableFiltersMapper, CategorySortingMapper availableSortingMapper,
      CatalogListingResultMapper catalogListingResultMapper) {
    return new FavoritesResultMapper(categoryItemMapper, productLightMapper, favoriteBlockMapper, availableFiltersMapper, availableSortingMapper, catalogListingResultMapper);
  }
}
