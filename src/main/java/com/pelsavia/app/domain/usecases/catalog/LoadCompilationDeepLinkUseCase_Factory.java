/*
 * Supplies LoadCompilationDeepLinkUseCase instances from a CatalogListingResultMapper provider and
 * a catalog repository provider, mapper first, the same shape as the listing deep-link factory.
 * The providers stay unresolved until get(), which resolves both and passes them to newInstance
 * for construction.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCompilationDeepLinkUseCase_Factory implements Factory<LoadCompilationDeepLinkUseCase> {
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Providers are kept as given. A null provider is not rejected here and only fails on the first
   * get().
   */
  public LoadCompilationDeepLinkUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  /**
   * Each call yields a distinct use case, even if both providers return shared instances.
   */
  @Override
  public LoadCompilationDeepLinkUseCase get() {
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get());
  }

  public static LoadCompilationDeepLinkUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new LoadCompilationDeepLinkUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider);
  }

  public static LoadCompilationDeepLinkUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo) {
    return new LoadCompilationDeepLinkUseCase(catalogListingResultMapper, catalogRepo);
  }
}
