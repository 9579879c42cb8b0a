/*
 * Produces LoadSearchHintsUseCase objects for Dagger, each combining a catalog repository with a
 * SearchHintsResultMapper. The providers stored at construction are read on every get, and their
 * values go to newInstance, which invokes the use case constructor.
 */
package com.pelsavia.app.domain.usecases.search;

import com.pelsavia.app.mappers.search.SearchHintsResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSearchHintsUseCase_Factory implements Factory<LoadSearchHintsUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<SearchHintsResultMapper> searchHintsMapperProvider;

  public LoadSearchHintsUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<SearchHintsResultMapper> searchHintsMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.searchHintsMapperProvider = searchHintsMapperProvider;
  }

  @Override
  public LoadSearchHintsUseCase get() {
    return newInstance(catalogRepoProvider.get(), searchHintsMapperProvider.get());
  }

  public static LoadSearchHintsUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<SearchHintsResultMapper> searchHintsMapperProvider) {
    return new LoadSearchHintsUseCase_Factory(catalogRepoProvider, searchHintsMapperProvider);
  }

  /**
   * The order is repository then mapper, unlike LoadSearchResultsUseCase_Factory, whose mapper
   * comes first. Keep each call matching its own use case constructor.
   */
  public static LoadSearchHintsUseCase newInstance(ICatalogRepository catalogRepo,
      SearchHintsResultMapper searchHintsMapper) {
    return new LoadSearchHintsUseCase(catalogRepo, searchHintsMapper);
  }
}
