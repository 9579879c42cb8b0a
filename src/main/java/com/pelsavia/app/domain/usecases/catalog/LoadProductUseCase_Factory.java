/*
 * Supplies LoadProductUseCase instances from a catalog repository provider and a ProductMapper
 * provider, the same dependency pair LoadBarcodeProductUseCase_Factory takes. Both providers are
 * resolved on every get(), and newInstance performs the construction.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.ProductMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProductUseCase_Factory implements Factory<LoadProductUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<ProductMapper> productMapperProvider;

  public LoadProductUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ProductMapper> productMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.productMapperProvider = productMapperProvider;
  }

  /**
   * No caching: each call yields a fresh use case built from what the providers currently return.
   */
  @Override
  public LoadProductUseCase get() {
    return newInstance(catalogRepoProvider.get(), productMapperProvider.get());
  }

  public static LoadProductUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ProductMapper> productMapperProvider) {
    return new LoadProductUseCase_Factory(catalogRepoProvider, productMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository and a mapper.
   */
  public static LoadProductUseCase newInstance(ICatalogRepository catalogRepo,
      ProductMapper productMapper) {
    return new LoadProductUseCase(catalogRepo, productMapper);
  }
}
