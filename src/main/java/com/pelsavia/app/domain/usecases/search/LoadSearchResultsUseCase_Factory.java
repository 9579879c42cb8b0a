/*
 * Builds LoadSearchResultsUseCase objects for Dagger from a CatalogListingResultMapper and a
 * catalog repository. The constructor or create keeps both providers. Each get reads them and
 * passes the values to newInstance, which calls the use case constructor, giving a new use case
 * per call.
 */
package com.pelsavia.app.domain.usecases.search;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSearchResultsUseCase_Factory implements Factory<LoadSearchResultsUseCase> {
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  public LoadSearchResultsUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  @Override
  public LoadSearchResultsUseCase get() {
    // The mapper is fetched and passed before the repository, the reverse of the search hints
    // factory. The order must follow the LoadSearchResultsUseCase constructor.
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get());
  }

  public static LoadSearchResultsUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new LoadSearchResultsUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider);
  }

  public static LoadSearchResultsUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo) {
    return new LoadSearchResultsUseCase(catalogListingResultMapper, catalogRepo);
  }
}
