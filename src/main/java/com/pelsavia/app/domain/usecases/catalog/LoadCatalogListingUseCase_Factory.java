/*
 * Supplies LoadCatalogListingUseCase instances from the same two dependency types as the deep-link
 * variant: a CatalogListingResultMapper and a catalog repository, in that order. create stores the
 * providers, and get() resolves them and hands them to newInstance.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCatalogListingUseCase_Factory implements Factory<LoadCatalogListingUseCase> {
  /**
   * Resolved on each get(), so the use case receives whatever mapper the provider returns at that
   * time, shared or not.
   */
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  public LoadCatalogListingUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public LoadCatalogListingUseCase get() {
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get());
  }

  public static LoadCatalogListingUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new LoadCatalogListingUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, mapper first.
   */
  public static LoadCatalogListingUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo) {
    return new LoadCatalogListingUseCase(catalogListingResultMapper, catalogRepo);
  }
}
