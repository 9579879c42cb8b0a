/*
 * Builds LoadProductsViewHistoryUseCase instances through Dagger's Factory interface from a
 * catalog listing mapper and the catalog repository. The constructor or create stores two
 * providers. Each get() pulls one value from each provider and hands the pair to newInstance,
 * which is the only place the use case constructor is called.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProductsViewHistoryUseCase_Factory implements Factory<LoadProductsViewHistoryUseCase> {
  /**
   * This provider is consulted on every get() call, and the provider alone decides whether it
   * returns a shared or a fresh mapper.
   */
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  public LoadProductsViewHistoryUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public LoadProductsViewHistoryUseCase get() {
    // Java evaluates arguments left to right, so the mapper provider is asked before the
    // repository provider, and each call yields a new use case object.
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get());
  }

  public static LoadProductsViewHistoryUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new LoadProductsViewHistoryUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider);
  }

  /**
   * The mapper comes first here, matching the use case constructor; because the two parameter
   * types differ, swapping the arguments would not compile.
   */
  public static LoadProductsViewHistoryUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo) {
    return new LoadProductsViewHistoryUseCase(catalogListingResultMapper, catalogRepo);
  }
}
