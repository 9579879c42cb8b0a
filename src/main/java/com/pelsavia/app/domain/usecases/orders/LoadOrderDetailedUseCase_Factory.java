/*
 * Supplies LoadOrderDetailedUseCase instances through Dagger's Factory interface from a catalog
 * repository and an OrderMapper, the same dependency types CancelOrderUseCase_Factory resolves.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoadOrderDetailedUseCase_Factory implements Factory<LoadOrderDetailedUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  public LoadOrderDetailedUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderMapper> orderMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.orderMapperProvider = orderMapperProvider;
  }

  /**
   * Asks both providers for an instance on every call, repository first, and wraps them in a new
   * use case.
   */
  @Override
  public LoadOrderDetailedUseCase get() {
    return newInstance(catalogRepoProvider.get(), orderMapperProvider.get());
  }

  /**
   * Stores the two providers in a new factory without resolving either.
   */
  public static LoadOrderDetailedUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider, Provider<OrderMapper> orderMapperProvider) {
    return new LoadOrderDetailedUseCase_Factory(catalogRepoProvider, orderMapperProvider);
  }

  /**
   * Builds the use case from the given repository and mapper.
   */
  public static LoadOrderDetailedUseCase newInstance(ICatalogRepository catalogRepo,
      OrderMapper orderMapper) {
    return new LoadOrderDetailedUseCase(catalogRepo, orderMapper);
  }
}
