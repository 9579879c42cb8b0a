/*
 * Supplies LoadBarcodeProductUseCase instances from a catalog repository provider and a
 * ProductMapper provider, the same pair of dependency types LoadProductUseCase_Factory uses.
 * create keeps the providers, get() resolves them per request, and newInstance does the
 * construction.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.ProductMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBarcodeProductUseCase_Factory implements Factory<LoadBarcodeProductUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<ProductMapper> productMapperProvider;

  public LoadBarcodeProductUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ProductMapper> productMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.productMapperProvider = productMapperProvider;
  }

  /**
   * Nothing is cached here: every call resolves both providers and constructs a new use case.
   */
  @Override
  public LoadBarcodeProductUseCase get() {
    return newInstance(catalogRepoProvider.get(), productMapperProvider.get());
  }

  public static LoadBarcodeProductUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ProductMapper> productMapperProvider) {
    return new LoadBarcodeProductUseCase_Factory(catalogRepoProvider, productMapperProvider);
  }

  /**
   * Usable on its own when both dependencies are already at hand.
   */
  public static LoadBarcodeProductUseCase newInstance(ICatalogRepository catalogRepo,
      ProductMapper productMapper) {
    return new LoadBarcodeProductUseCase(catalogRepo, productMapper);
  }
}
