/*
 * Supplies LoadOrderReturnsUseCase instances through Dagger's Factory interface from a catalog
 * repository and an OrderReturnLightListResultMapper, each held as a provider until get() is
 * called.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderReturnLightListResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadOrderReturnsUseCase_Factory implements Factory<LoadOrderReturnsUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Holds an OrderReturnLightListResultMapper provider; get() passes its result as the use case's
   * second constructor argument.
   */
  private final Provider<OrderReturnLightListResultMapper> orderReturnsMapperProvider;

  public LoadOrderReturnsUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnLightListResultMapper> orderReturnsMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.orderReturnsMapperProvider = orderReturnsMapperProvider;
  }

  /**
   * Resolves both providers anew on each call and returns a new use case.
   */
  @Override
  public LoadOrderReturnsUseCase get() {
    return newInstance(catalogRepoProvider.get(), orderReturnsMapperProvider.get());
  }

  public static LoadOrderReturnsUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderReturnLightListResultMapper> orderReturnsMapperProvider) {
    return new LoadOrderReturnsUseCase_Factory(catalogRepoProvider, orderReturnsMapperProvider);
  }

  /**
   * Direct construction from a repository and list mapper supplied by the caller.
   */
  public static LoadOrderReturnsUseCase newInstance(ICatalogRepository catalogRepo,
      OrderReturnLightListResultMapper orderReturnsMapper) {
    return new LoadOrderReturnsUseCase(catalogRepo, orderReturnsMapper);
  }
}
