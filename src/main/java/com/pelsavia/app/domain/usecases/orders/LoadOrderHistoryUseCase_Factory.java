/*
 * Supplies LoadOrderHistoryUseCase instances through Dagger's Factory interface by pairing a
 * catalog repository with an OrderLightMapper. get() resolves both providers and newInstance()
 * calls the constructor.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderLightMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadOrderHistoryUseCase_Factory implements Factory<LoadOrderHistoryUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  /**
   * Provides OrderLightMapper, the dependency that sets this factory apart from the order-detail
   * and cancel factories, which take OrderMapper.
   */
  private final Provider<OrderLightMapper> orderLightMapperProvider;

  public LoadOrderHistoryUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderLightMapper> orderLightMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.orderLightMapperProvider = orderLightMapperProvider;
  }

  /**
   * Returns a new use case on each call, built from the providers' current results.
   */
  @Override
  public LoadOrderHistoryUseCase get() {
    return newInstance(catalogRepoProvider.get(), orderLightMapperProvider.get());
  }

  public static LoadOrderHistoryUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderLightMapper> orderLightMapperProvider) {
    return new LoadOrderHistoryUseCase_Factory(catalogRepoProvider, orderLightMapperProvider);
  }

  public static LoadOrderHistoryUseCase newInstance(ICatalogRepository catalogRepo,
      OrderLightMapper orderLightMapper) {
    return new LoadOrderHistoryUseCase(catalogRepo, orderLightMapper);
  }
}
