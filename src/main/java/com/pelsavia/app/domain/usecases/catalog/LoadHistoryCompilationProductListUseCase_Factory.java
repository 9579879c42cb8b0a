/*
 * Supplies LoadHistoryCompilationProductListUseCase instances from a CatalogListingResultMapper
 * provider and a catalog repository provider, taken mapper first like the other listing and
 * compilation factories. create only wraps the providers. get() resolves them on each request and
 * passes them to newInstance, which runs the constructor.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHistoryCompilationProductListUseCase_Factory implements Factory<LoadHistoryCompilationProductListUseCase> {
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  public LoadHistoryCompilationProductListUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  /**
   * Each request costs two provider lookups and one constructor call, and no instance is reused
   * across calls.
   */
  @Override
  public LoadHistoryCompilationProductListUseCase get() {
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get());
  }

  public static LoadHistoryCompilationProductListUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new LoadHistoryCompilationProductListUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider);
  }

  /**
   * Offers the same construction without providers, for callers that already hold both
   * dependencies.
   */
  public static LoadHistoryCompilationProductListUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo) {
    return new LoadHistoryCompilationProductListUseCase(catalogListingResultMapper, catalogRepo);
  }
}
