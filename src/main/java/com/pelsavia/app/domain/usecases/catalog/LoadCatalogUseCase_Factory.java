/*
 * Supplies LoadCatalogUseCase instances from a catalog repository provider and a
 * CatalogResultMapper provider. It resolves both on every get() and constructs through
 * newInstance.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.CatalogResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCatalogUseCase_Factory implements Factory<LoadCatalogUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Holds a CatalogResultMapper provider, the same type LoadCategoriesUseCase_Factory keeps under
   * a different field name.
   */
  private final Provider<CatalogResultMapper> catalogMapperProvider;

  public LoadCatalogUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CatalogResultMapper> catalogMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.catalogMapperProvider = catalogMapperProvider;
  }

  /**
   * Each call yields one new use case, with the repository resolved first and the mapper second.
   */
  @Override
  public LoadCatalogUseCase get() {
    return newInstance(catalogRepoProvider.get(), catalogMapperProvider.get());
  }

  /**
   * Does not call the providers, so it can run before the objects they supply are available.
   */
  public static LoadCatalogUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<CatalogResultMapper> catalogMapperProvider) {
    return new LoadCatalogUseCase_Factory(catalogRepoProvider, catalogMapperProvider);
  }

  public static LoadCatalogUseCase newInstance(ICatalogRepository catalogRepo,
      CatalogResultMapper catalogMapper) {
    return new LoadCatalogUseCase(catalogRepo, catalogMapper);
  }
}
