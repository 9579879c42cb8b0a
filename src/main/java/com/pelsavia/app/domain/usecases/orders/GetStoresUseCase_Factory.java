/*
 * Supplies GetStoresUseCase instances through Dagger's Factory interface, combining a catalog
 * repository and a StoreListResultMapper. The providers are kept until get(), and the actual
 * construction happens in newInstance().
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.StoreListResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetStoresUseCase_Factory implements Factory<GetStoresUseCase> {
  /**
   * Final and assigned once, so a given factory always draws from the same repository provider.
   */
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<StoreListResultMapper> storeListResultMapperProvider;

  public GetStoresUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<StoreListResultMapper> storeListResultMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.storeListResultMapperProvider = storeListResultMapperProvider;
  }

  /**
   * Each call queries both providers and constructs a fresh GetStoresUseCase.
   */
  @Override
  public GetStoresUseCase get() {
    return newInstance(catalogRepoProvider.get(), storeListResultMapperProvider.get());
  }

  public static GetStoresUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<StoreListResultMapper> storeListResultMapperProvider) {
    return new GetStoresUseCase_Factory(catalogRepoProvider, storeListResultMapperProvider);
  }

  /**
   * Direct constructor call with no provider lookup.
   */
  public static GetStoresUseCase newInstance(ICatalogRepository catalogRepo,
      StoreListResultMapper storeListResultMapper) {
    return new GetStoresUseCase(catalogRepo, storeListResultMapper);
  }
}
