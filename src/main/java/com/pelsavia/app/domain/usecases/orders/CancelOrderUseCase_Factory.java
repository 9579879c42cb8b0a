/*
 * Supplies CancelOrderUseCase instances through Dagger's Factory interface by combining a catalog
 * repository with an OrderMapper, both obtained from providers only when get() runs.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.OrderMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  public CancelOrderUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderMapper> orderMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.orderMapperProvider = orderMapperProvider;
  }

  /**
   * Returns a new CancelOrderUseCase on each call, built from whatever each provider yields at
   * that moment.
   */
  @Override
  public CancelOrderUseCase get() {
    return newInstance(catalogRepoProvider.get(), orderMapperProvider.get());
  }

  public static CancelOrderUseCase_Factory create(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<OrderMapper> orderMapperProvider) {
    return new CancelOrderUseCase_Factory(catalogRepoProvider, orderMapperProvider);
  }

  /**
   * Calls the use case constructor directly with the given repository and mapper, in that
   * parameter order.
   */
  public static CancelOrderUseCase newInstance(ICatalogRepository catalogRepo,
      OrderMapper orderMapper) {
    return new CancelOrderUseCase(catalogRepo, orderMapper);
  }
}
