/*
 * Supplies LoadCategoriesUseCase instances from a catalog repository provider and a
 * CatalogResultMapper provider, held in categoryMapperProvider. create stores both, get() resolves
 * them per request, and newInstance builds the object.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCategoriesUseCase_Factory implements Factory<LoadCategoriesUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * The provided type is CatalogResultMapper whatever the field name says, and that is the type
   * the use case constructor receives.
   */
  private final Provider<CatalogResultMapper> categoryMapperProvider;

  public LoadCategoriesUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CatalogResultMapper> categoryMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  /**
   * Both providers are queried on every call, and nothing is kept between calls.
   */
  @Override
  public LoadCategoriesUseCase get() {
    return newInstance(catalogRepoProvider.get(), categoryMapperProvider.get());
  }

  public static LoadCategoriesUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CatalogResultMapper> categoryMapperProvider) {
    return new LoadCategoriesUseCase_Factory(catalogRepoProvider, categoryMapperProvider);
  }

  public static LoadCategoriesUseCase newInstance(ICatalogRepository catalogRepo,
      CatalogResultMapper categoryMapper) {
    return new LoadCategoriesUseCase(catalogRepo, categoryMapper);
  }
}
