/*
 * Produces ReserveProductUseCase objects for Dagger from a catalog repository provider and a
 * reserve product mapper provider. Each get() fetches both dependencies anew from their providers,
 * so repeated calls yield distinct use case objects.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.catalog.ReserveProductMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveProductUseCase_Factory implements Factory<ReserveProductUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Typed to ReserveProductMapper rather than the ReserveProductListMapper used by the reserved
   * products factory; the two types are not interchangeable.
   */
  private final Provider<ReserveProductMapper> productMapperProvider;

  public ReserveProductUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ReserveProductMapper> productMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public ReserveProductUseCase get() {
    return newInstance(catalogRepoProvider.get(), productMapperProvider.get());
  }

  public static ReserveProductUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ReserveProductMapper> productMapperProvider) {
    return new ReserveProductUseCase_Factory(catalogRepoProvider, productMapperProvider);
  }

  /**
   * Lets callers that already hold a repository and a mapper build the use case without wrapping
   * them in providers.
   */
  public static ReserveProductUseCase newInstance(ICatalogRepository catalogRepo,
      ReserveProductMapper productMapper) {
    return new ReserveProductUseCase(catalogRepo, productMapper);
  }
}
