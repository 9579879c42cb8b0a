/*
 * Supplies GetReturnStoresUseCase instances through Dagger's Factory interface from a catalog
 * repository and a StoreListResultMapper, the same pair of dependency types that
 * GetStoresUseCase_Factory uses.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.StoreListResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetReturnStoresUseCase_Factory implements Factory<GetReturnStoresUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<StoreListResultMapper> storeListResultMapperProvider;

  public GetReturnStoresUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<StoreListResultMapper> storeListResultMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.storeListResultMapperProvider = storeListResultMapperProvider;
  }

  /**
   * Resolves both providers on each call and returns a new use case built from them.
   */
  @Override
  public GetReturnStoresUseCase get() {
    return newInstance(catalogRepoProvider.get(), storeListResultMapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is resolved here.
   */
  public static GetReturnStoresUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<StoreListResultMapper> storeListResultMapperProvider) {
    return new GetReturnStoresUseCase_Factory(catalogRepoProvider, storeListResultMapperProvider);
  }

  /**
   * Builds the use case straight from supplied objects, with no provider involved.
   */
  public static GetReturnStoresUseCase newInstance(ICatalogRepository catalogRepo,
      StoreListResultMapper storeListResultMapper) {
    return new GetReturnStoresUseCase(catalogRepo, storeListResultMapper);
  }
}
