/*
 * Supplies LoadReservedProductsUseCase objects through Dagger's Factory contract from a catalog
 * repository provider and a reserve product list mapper provider. get() resolves both providers
 * and passes the pair to newInstance, the single place where the use case is constructed.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.ReserveProductListMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReservedProductsUseCase_Factory implements Factory<LoadReservedProductsUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<ReserveProductListMapper> productMapperProvider;

  /**
   * Providers are kept exactly as given with no null check, so a missing provider shows up as a
   * NullPointerException only once get() runs.
   */
  public LoadReservedProductsUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ReserveProductListMapper> productMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public LoadReservedProductsUseCase get() {
    return newInstance(catalogRepoProvider.get(), productMapperProvider.get());
  }

  public static LoadReservedProductsUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ReserveProductListMapper> productMapperProvider) {
    // Equivalent to calling the constructor directly, offered as a static entry point.
    return new LoadReservedProductsUseCase_Factory(catalogRepoProvider, productMapperProvider);
  }

  public static LoadReservedProductsUseCase newInstance(ICatalogRepository catalogRepo,
      ReserveProductListMapper productMapper) {
    return new LoadReservedProductsUseCase(catalogRepo, productMapper);
  }
}
