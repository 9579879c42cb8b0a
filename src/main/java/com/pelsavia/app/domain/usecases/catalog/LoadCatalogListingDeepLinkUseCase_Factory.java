/*
 * Supplies LoadCatalogListingDeepLinkUseCase instances from a CatalogListingResultMapper provider
 * and a catalog repository provider. Unlike most factories in this document, the mapper comes
 * first and the repository second in every signature, matching the use case constructor. create
 * stores the providers, and they are resolved only inside get().
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCatalogListingDeepLinkUseCase_Factory implements Factory<LoadCatalogListingDeepLinkUseCase> {
  private final Provider<CatalogListingResultMapper> catalogListingResultMapperProvider;

  private final Provider<ICatalogRepository> catalogRepoProvider;

  public LoadCatalogListingDeepLinkUseCase_Factory(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    this.catalogListingResultMapperProvider = catalogListingResultMapperProvider;
    this.catalogRepoProvider = catalogRepoProvider;
  }

  /**
   * Resolves the mapper before the repository, then hands construction to newInstance, so each
   * call yields a new object.
   */
  @Override
  public LoadCatalogListingDeepLinkUseCase get() {
    return newInstance(catalogListingResultMapperProvider.get(), catalogRepoProvider.get());
  }

  public static LoadCatalogListingDeepLinkUseCase_Factory create(
      Provider<CatalogListingResultMapper> catalogListingResultMapperProvider,
      Provider<ICatalogRepository> catalogRepoProvider) {
    return new LoadCatalogListingDeepLinkUseCase_Factory(catalogListingResultMapperProvider, catalogRepoProvider);
  }

  /**
   * The two parameters have different types, so swapping them would not compile and the compiler
   * enforces the order.
   */
  public static LoadCatalogListingDeepLinkUseCase newInstance(
      CatalogListingResultMapper catalogListingResultMapper, ICatalogRepository catalogRepo) {
    return new LoadCatalogListingDeepLinkUseCase(catalogListingResultMapper, catalogRepo);
  }
}
